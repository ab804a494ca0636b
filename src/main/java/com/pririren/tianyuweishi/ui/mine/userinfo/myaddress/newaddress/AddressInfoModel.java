package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.AddressModel;

/** An address as the server sends it: the same fields as AddressModel. */
public class AddressInfoModel extends AddressModel {
}
