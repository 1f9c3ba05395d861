package com.zenvetec.newmumbaied.api;

import com.zenvetec.newmumbaied.model.Basic_SendData;
import com.zenvetec.newmumbaied.model.DashboardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface api {
    // Posts the login and subdomain as JSON and gets the whole dashboard back.
    @POST("dashboard")
    Call<DashboardResponse> Dashboard(@Body Basic_SendData data);
}
