/*
 * Gson body pairing customer department ids with one store remit method id; both fields start
 * null.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateCustomerDeptUseRemitMethodReq {
	@SerializedName("customerDeptIds")
	public ArrayList<Long> customerDeptIds;
	@SerializedName("storeRemitMethodId")
	public Long storeRemitMethodId;
}
