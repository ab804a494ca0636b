/*
 * Collects a new delivery address: name, phone, street address, and a province, city and district
 * chosen from dialogs. Region choices are read from a string resource and filtered by the levels
 * already picked, and choosing a higher level blanks the lower ones. Save checks that every field
 * is filled and posts through the presenter; onSave closes the screen with RESULT_OK on success.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/** 新增收货地址; the regions come from R.array.address_regions ("province/city/district"). */
public class NewAddressActivity extends MVPBaseActivity<NewAddressContract.View, NewAddressPresenter>
        implements NewAddressContract.View {

    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;

    @Override
    protected int getLayoutId() {
        return R.layout.new_address_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("新增收货地址");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_province)
    public void onTvProvinceClicked() {
        choose(tvProvince, regions(0, null, null));
    }

    @OnClick(R.id.tv_city)
    public void onTvCityClicked() {
        String province = tvProvince.getText().toString();
        // Without a province the city list would be empty, so the field's hint is shown as a
        // prompt instead.
        if (TextUtils.isEmpty(province)) {
            showToast(tvProvince.getHint().toString());
            return;
        }
        choose(tvCity, regions(1, province, null));
    }

    @OnClick(R.id.tv_district)
    public void onTvDistrictClicked() {
        String province = tvProvince.getText().toString();
        String city = tvCity.getText().toString();
        // Only the city is checked, because a city can only be set after a province and a new
        // province clears it.
        if (TextUtils.isEmpty(city)) {
            showToast(tvCity.getHint().toString());
            return;
        }
        choose(tvDistrict, regions(2, province, city));
    }

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        // The fields are checked in this order, so the toast shows the hint of the first empty
        // one.
        TextView[] fields = {etName, etPhone, tvProvince, tvCity, tvDistrict, etAddress};
        for (TextView field : fields) {
            // The text is trimmed, so a field of only spaces counts as empty.
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                showToast(field.getHint().toString());
                return;
            }
        }
        // Region names are sent untrimmed, exactly as picked from the list.
        mPresenter.addAddress(etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                tvProvince.getText().toString(), tvCity.getText().toString(), tvDistrict.getText().toString(),
                etAddress.getText().toString().trim());
    }

    @Override
    public void onSave(int result, String msg) {
        // On failure the screen stays open for another try; the server message is toasted in both
        // cases.
        if (result == 1) {
            setResult(RESULT_OK);
            finish();
        }
        showToast(msg);
    }

    /** The distinct names at level 0, 1 or 2 under the given province and city. */
    private String[] regions(int level, String province, String city) {
        List<String> names = new ArrayList<>();
        for (String line : getResources().getStringArray(R.array.address_regions)) {
            // Each entry must split into at least three parts; level indexes them as 0 for
            // province, 1 for city and 2 for district.
            String[] parts = line.split("/");
            // A null parent matches every line. names keeps first-seen order and drops repeats;
            // for example, lines A/B/C and A/B/D give one B at level 1.
            if ((province == null || province.equals(parts[0])) && (city == null || city.equals(parts[1]))
                    && !names.contains(parts[level])) {
                names.add(parts[level]);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /** A new pick clears the levels below the field. */
    private void choose(final TextView field, final String[] names) {
        // Preselects the current value, or the first item when the field is empty or its value is
        // not in the list (indexOf gives -1).
        final int[] checked = {Math.max(0, Arrays.asList(names).indexOf(field.getText().toString()))};
        new AlertDialog.Builder(this)
                .setTitle(field.getHint())
                .setSingleChoiceItems(names, checked[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap only records the choice; nothing is written until the confirm
                        // button is pressed.
                        checked[0] = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Comparing with the current text first means that re-confirming the same
                        // value keeps the lower levels; a district pick clears nothing.
                        if (!names[checked[0]].equals(field.getText().toString())) {
                            if (field == tvProvince) {
                                tvCity.setText("");
                            }
                            if (field != tvDistrict) {
                                tvDistrict.setText("");
                            }
                        }
                        field.setText(names[checked[0]]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
