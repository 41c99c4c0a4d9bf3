/*
 * Retrofit interface for three form-encoded POST endpoints. Each one sends a field map and has
 * Gson parse the JSON reply into its model. send queues a call and routes the outcome to plain
 * callbacks. The progress callback always runs first. Then a 2xx answer passes its body to
 * success, any other HTTP answer passes its status code and reason phrase, and a failure with no
 * answer passes the exception message.
 */
package com.example.tirafausertest.Tools;

import android.os.Handler;
import android.os.Looper;

import com.example.tirafausertest.G;
import com.example.tirafausertest.Login.Model.ResponseLogin;
import com.example.tirafausertest.Main.Profile.MissionManager.Model.ResponseMissionList;
import com.example.tirafausertest.Main.Report.ReportPerson.ResponseReport;
import com.example.tirafausertest.R;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WebService {
    @FormUrlEncoded
    @POST("login")
    Call<ResponseLogin> login(@FieldMap HashMap<String, String> inputData);

    @FormUrlEncoded
    @POST("report")
    Call<ResponseReport> report(@FieldMap HashMap<String, String> inputData);

    @FormUrlEncoded
    @POST("missionList")
    Call<ResponseMissionList> missionList(@FieldMap HashMap<String, String> inputData);

    /** Built once, on first use; answers come on the main thread, as on a phone. */
    WebService API = new Retrofit.Builder()
            .baseUrl(G.getContext().getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build().create(WebService.class);

    /**
     * Callbacks run on the main thread through API's executor, so they may touch views. For a 2xx
     * reply with no content, Retrofit gives a null body, which is passed on unchanged.
     */
    static <T> void send(Call<T> call, Runnable outProgress, Consumer<T> success,
                         BiConsumer<Integer, String> errorCode, Consumer<String> failure) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                outProgress.run();
                if (response.isSuccessful()) {
                    success.accept(response.body());
                } else {
                    // message() is the HTTP reason phrase, for example "Unauthorized" for a 401,
                    // which AcLogin shows in a toast.
                    errorCode.accept(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                outProgress.run();
                // Throwable.getMessage can return null, and that null is passed on unchanged.
                failure.accept(t.getMessage());
            }
        });
    }
}
