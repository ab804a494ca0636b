/*
 * Builds the user's profile tab: during view setup it sizes the banner image, fills the header
 * from the stored user and attaches a one-row course list, and once ready it asks the presenter
 * for VIP status, the class schedule and fresh user info, then requests storage and phone
 * permissions. The presenter answers through the onGet callbacks, which update the header, the VIP
 * icon and the shared datas list that the list adapter draws through convertView. The isVip flag
 * set by the VIP reply decides which screen the VIP icon opens, while the other click handlers
 * each start one activity. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView.
 */
package com.pririren.tianyuweishi.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.discover.circle.MyCircleActivity;
import com.pririren.tianyuweishi.ui.mine.myagreement.MyAgreementActivity;
import com.pririren.tianyuweishi.ui.mine.mycourse.MyCourseActivity;
import com.pririren.tianyuweishi.ui.mine.myinvite.MyInviteActivity;
import com.pririren.tianyuweishi.ui.mine.mykefu.MyKefuActivity;
import com.pririren.tianyuweishi.ui.mine.mymessage.MyMessageActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.MyOrderActivity;
import com.pririren.tianyuweishi.ui.mine.mywrong.MyWrongActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.tianyuweishi.ui.mine.setting.SettingActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.UserInfoActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.mine.watchhistory.WatchHistoryActivity;
import com.pririren.tianyuweishi.ui.practice.practicelist.PayVipActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.PermissionUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

/**
 * Mine tab screen: user header, VIP badge, at most one upcoming class and a set of navigation
 * entries. The list rows are MycourseInfoModel items held in datas.
 */
public class MineFragment extends MVPListBaseFragment<MineContract.View, MinePresenter, MycourseInfoModel> implements MineContract.View {


    @BindView(R.id.iv_bg_img)
    ImageView ivBgImg;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.rv_classList)
    RecyclerView rvClassList;
    @BindView(R.id.tv_noClass)
    TextView tvNoClass;
    @BindView(R.id.tv_view_all_class)
    TextView tvViewAllClass;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_messages)
    LinearLayout llMessages;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_my_agreement)
    LinearLayout llMyAgreement;
    @BindView(R.id.ll_my_service)
    LinearLayout llMyService;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;
    @BindView(R.id.ll_my_wrong)
    LinearLayout llMyWrong;
    @BindView(R.id.ll_my_invite)
    LinearLayout llMyInvite;
    @BindView(R.id.mine_vip_icon)
    ImageView mine_vip_icon;
    @BindView(R.id.ll_mypublish)
    LinearLayout ll_mypublish;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * nulls every bound view field.
     */
    Unbinder unbinder;

    /**
     * The same list instance is handed to bindList, so the adapter renders it directly;
     * onGetMyClassSchedule replaces its contents and onItemClick indexes into it.
     */
    private List<MycourseInfoModel> datas = new ArrayList<>();
    /**
     * Starts false and only onGetIsVip sets it to true; nothing in this class resets it, so once a
     * VIP reply arrives it stays true for this fragment instance.
     */
    private boolean isVip=false;

    @Override
    protected void onPaused() {

    }


    @Override
    protected void onDestroyed() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_layout;
    }


    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }


    @Override
    protected void initView_Bindings() {
        ViewGroup.LayoutParams lp = ivBgImg.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        // Keeps the banner at a 750:360 aspect ratio of the full screen width; on a
        // 1080-pixel-wide screen, 1080 / 750 × 360 = 518.4, truncated to 518.
        lp.height = (int) (lp.width / 750f * 360);
        ivBgImg.setLayoutParams(lp);

        // The header is filled from the stored user first, so it shows something before the
        // presenter's user info reply arrives.
        UserInfoModel user = UserInfoModel.getUser();

        initText(user);


        // Attaches the shared datas list to the course RecyclerView with the mine_mycourse_item
        // row layout; each row's text is set in convertView.
        bindList(rvClassList, R.layout.mine_mycourse_item, datas, new LinearLayoutManager(getContext()));

    }

    /**
     * A null user is skipped and the header keeps what it had; an exception from image loading or
     * setting the name is printed and ignored, which can leave the header half updated.
     */
    private void initText(UserInfoModel user) {
        if (user != null) {
            try {
                ImageLoader.loadHead(getContext(), ivHead, user.getHead_pic());
                tvName.setText(user.getNick_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onReady() {
        // Three separate requests whose replies come back through onGetIsVip, onGetMyClassSchedule
        // and onGetUserInfo; nothing here depends on the order they return in.
        mPresenter.getIsVip();
        mPresenter.getMyClassSchedule();
        mPresenter.getUserInfo();

        // Requests the storage and phone permission groups; the same toast appears when a
        // rationale is due and when any permission is denied, and a grant needs no action.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE").rationale(new PermissionUtils.RationaleListener() {
            @Override
            public void rationale(boolean shouldRequest) {
                showToast("为保证正常使用,请授权本应用获取相关权限");
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                showToast("为保证正常使用,请授权本应用获取相关权限");
            }
        }).request();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding has to follow so the @BindView fields and
        // @OnClick handlers attach to this root view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the profile screens: they keep the stored user up to date, so the header shows
        // the new name or head picture at once.
        initText(UserInfoModel.getUser());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base teardown; unbinder is only set in onCreateView,
        // so that must have run first.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // A position outside datas throws inside the try and is only printed, so a tap on a
            // row that no longer exists does nothing.
            ClassRoute.open(getContext(), datas.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, MycourseInfoModel t) {

        // Start and end times are multiplied by 1000L, treating them as seconds and doing the
        // product in long, then formatted as month-day hour:minute and joined with a dash.
        helper.setText(R.id.tv_title, t.getCourse_name())
                .setText(R.id.tv_time, String.format("%s - %s", TimeUtils.millis2String(t.getStart_time() * 1000L, new SimpleDateFormat("MM-dd HH:mm"))
                        , TimeUtils.millis2String(t.getEnd_time() * 1000L, new SimpleDateFormat("MM-dd HH:mm"))));

    }

    @OnClick({R.id.iv_head, R.id.tv_name, R.id.iv_mine_user_into})
    public void onLlUserinfoClicked() {
        gotoActivity(UserInfoActivity.class);

    }

    @OnClick(R.id.ll_my_order)
    public void onLlOrderClicked() {
        gotoActivity(MyOrderActivity.class);
    }

    @OnClick(R.id.mine_vip_icon)
    public void onVip() {
        // Until the VIP reply sets isVip, and for users who are not VIP, the tap opens
        // PayVipActivity.
        if (isVip){
        gotoActivity(VipActivity.class);
        }else {
        gotoActivity(PayVipActivity.class);
        }
    }

    @OnClick(R.id.tv_view_all_class)
    public void onTvViewAllClassClicked() {
        gotoActivity(MyCourseActivity.class);
    }

    @OnClick(R.id.ll_history)
    public void onLlHistoryClicked() {
        gotoActivity(WatchHistoryActivity.class);
    }

    @OnClick(R.id.ll_messages)
    public void onLlMessagesClicked() {
        gotoActivity(MyMessageActivity.class);
    }

    @OnClick(R.id.ll_download)
    public void onLlDownloadClicked() {
        gotoActivity(JiangyiActivity.class);
    }

    @OnClick(R.id.ll_my_agreement)
    public void onLlMyAgreementClicked() {
        gotoActivity(MyAgreementActivity.class);
    }

    @OnClick(R.id.ll_my_service)
    public void onLlMyServiceClicked() {
        gotoActivity(MyKefuActivity.class);
    }


    @OnClick(R.id.ll_setting)
    public void onLlSettingClicked() {
        gotoActivity(SettingActivity.class);
    }


    @Override
    public void onGetMyClassSchedule(int result, String msg, MycourseInfoModel info) {

        try {
            // A successful reply with a course leaves exactly that one row and hides the empty
            // text; any other result code or a null course empties the list and shows the empty
            // text instead.
            if (result == 1 && info!=null) {
                datas.clear();
                datas.add(info);
                getAdapter().notifyDataSetChanged();
                tvNoClass.setVisibility(View.GONE);
            } else {
                datas.clear();
                tvNoClass.setVisibility(View.VISIBLE);
                getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetUserInfo(int result, String msg, UserInfoModel info) {
        // Only result 1 counts as success; otherwise the message is shown as a toast and the
        // header keeps its current content.
        if (result == 1) {
            initText(info);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onGetIsVip(int result, String msg, VipModel vipModel) {
        // The icon is only ever switched to the VIP image here; a failed reply or a non-VIP answer
        // leaves both the default icon and isVip untouched.
        if (result==1 && vipModel!=null){
            if (vipModel.getIsvip()==1){
                mine_vip_icon.setImageResource(R.mipmap.vip);
                isVip=true;
            }
        }
    }


    @OnClick({R.id.ll_my_wrong, R.id.ll_my_invite})
    public void onViewClicked(View view) {
        // One handler for two entries, told apart by the clicked view's id; any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.ll_my_wrong:
                gotoActivity(MyWrongActivity.class);
                break;
            case R.id.ll_my_invite:
                gotoActivity(MyInviteActivity.class);
                break;
        }
    }

    @OnClick(R.id.ll_mypublish)
    public void onViewClicked() {
        gotoActivity(MyCircleActivity.class);
    }
}
