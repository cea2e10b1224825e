/*
 * Wraps the remote voucher REST API with blocking calls for validating, fetching, redeeming and
 * rolling back vouchers. Each public method builds a URL through VoucherifyUrls and sends it
 * through executeGet or executePost, which share one HTTP client and one cached header set. It
 * then parses the JSON body with Gson into a Map<String, Object>. Results are handed back as plain
 * maps or small values. Failures are logged and mapped to null, -1 or 0.0 instead of being thrown,
 * except in rollbackRedemption, which catches only IOException.
 */
package com.callavex.galmefen.iap.vouchers.providers;

import android.support.annotation.WorkerThread;

import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.iap.vouchers.VoucherValidationResult;
import com.callavex.galmefen.utils.NetworkUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.MapTypeToken;
import unnamed.VoucherifyUrls;

public class VoucherifyRestApiWrapper {

  private static final String TAG = VoucherifyRestApiWrapper.class.getSimpleName();

  /**
   * Target type for every Gson parse here; Gson turns JSON numbers in such a map into Double,
   * which is why later casts use Double.
   */
  private static final Type RESPONSE_MAP_TYPE = new MapTypeToken().getType();

  private static final Gson gson = new Gson();

  /**
   * Built lazily by getHeaders on first request and reused by all later requests.
   */
  private static Headers headers = null;

  @WorkerThread
  public static VoucherValidationResult validateVoucher(String voucherCode) {
    final Response response;
    try {
      // The body is parsed before the status code is checked, so error responses also have to be
      // JSON for the message to be read.
      response = executeGet(VoucherifyUrls.validateUrl(voucherCode, 1));
      final Map<String, Object> validationMap = gson.fromJson(response.body().string(), RESPONSE_MAP_TYPE);
      if (response.code() == 200) {
        String reason = (String) validationMap.get("reason");
        // Check if gift exhausted.
        Boolean isValid = false;
        // A voucher whose gift amount is exceeded still counts as valid; otherwise the server's
        // "valid" flag decides.
        if ((reason != null && reason.equalsIgnoreCase("gift amount exceeded")) || (boolean)validationMap.get("valid"))
          isValid = true;
        return new VoucherValidationResult(isValid, reason);
      } else {
        return new VoucherValidationResult(false, (String)validationMap.get("message"));
      }
    } catch (Throwable e) {
      // Any failure, including a bad cast or a missing body, ends here, and callers must treat the
      // null as "could not validate".
      GalmefenLog.error(TAG, e);
      return null;
    }
  }

  @WorkerThread
  public static int getVoucherRedemptionCount(String voucherCode) {
    try {
      final Response getResponse = executeGet(VoucherifyUrls.voucherUrl(voucherCode));

      final String rawVoucherJson = getResponse.body().string();
      final Map<String, Object> responseMap = gson.fromJson(rawVoucherJson, RESPONSE_MAP_TYPE);

      if (getResponse.code() == 200) {
        // The redemption count is read from "redemption.redeemed_quantity"; a parsed 3.0 comes
        // back as 3.
        Map<? extends String, ? extends Object> redemptionMap = (Map<? extends String, ? extends Object>) responseMap.get("redemption");
        if (redemptionMap != null) {
          Double redeemedQuantity = (Double) redemptionMap.get("redeemed_quantity");
          if(redeemedQuantity != null)
            return redeemedQuantity.intValue();
        }
      } else {
        GalmefenLog.error(TAG, String.format("Failed to get redemption count, http error: %s, %s.", getResponse.code(), rawVoucherJson));
      }
    } catch (Throwable e) {
      GalmefenLog.error(TAG, e);
    }
    // -1 marks every failure path: a non-200 status, a missing redemption block or field, or an
    // exception.
    return -1;
  }
  @WorkerThread
  public static Map<String, Object> getVoucher(String voucherCode) {
    try {
      final Response getResponse = executeGet(VoucherifyUrls.voucherUrl(voucherCode));

      final String rawVoucherJson = getResponse.body().string();
      final Map<String, Object> responseMap = gson.fromJson(rawVoucherJson, RESPONSE_MAP_TYPE);

      if (getResponse.code() == 200) {
        return responseMap;
      } else {
        GalmefenLog.error(TAG, String.format("Failed to get voucher, http error: %s, %s.", getResponse.code(), rawVoucherJson));
      }
    } catch (Throwable e) {
      GalmefenLog.error(TAG, e);
    }
    // Null means either a non-200 status or an exception; both are logged.
    return null;
  }

  @WorkerThread
  public static Map<String, Object> redeemVoucher(final String code, Double amount){
    try {
      // The order amount goes in hundredths; see buildRedemptionPayload.
      final Map<String, Object> payload = buildRedemptionPayload(amount);
      final Response getResponse = executePost(VoucherifyUrls.redeemUrl(code), gson.toJson(payload));

      final String rawVoucherJson = getResponse.body().string();
      final Map<String, Object> redemptionMap = gson.fromJson(rawVoucherJson, RESPONSE_MAP_TYPE);

      if (getResponse.code() == 200) {
        return redemptionMap;
      } else {
        GalmefenLog.error(TAG, String.format("Failed to redeem voucher, http error: %s, %s.", getResponse.code(), rawVoucherJson));
      }
    } catch (Throwable e) {
      GalmefenLog.error(TAG, e);
    }
    return null;
  }

  /**
   * Blocks on a network call through getVoucher. A gift amount of 1500 returns 15.0; a missing
   * voucher or gift returns 0.0.
   */
  public static Double getVoucherAmount(String voucherCode) {
    final Map<String, Object> voucherEntityMap = getVoucher(voucherCode);
    if (voucherEntityMap != null) {
      final Map<String, Object> gift = (Map<String, Object>) voucherEntityMap.get("gift");
      return gift != null ? (Double) gift.get("amount") / 100 : 0.0;
    }
    return 0.0;
  }

  public static void rollbackRedemption(String voucherId) {
    try {
      final Map<String, Object> payload = buildRollbackPayload();
      // Only the request is needed, so the response is closed straight away without being read.
      executePost(VoucherifyUrls.rollbackUrl(voucherId), gson.toJson(payload)).close();
    } catch (IOException e) {
      GalmefenLog.error(TAG, e);
    }
  }

  private static Map<String, Object> buildRedemptionPayload(Double amount) {
    final Map<String, Object> result = ImmutableMap.of(
      "customer", Maps.newHashMap(),
      "order", ImmutableMap.of(
       "amount", ((Double)(amount * 100)).intValue(),
       "items", Lists.newArrayList()
      ));
    return result;
  }

  private static Map<String, Object> buildRollbackPayload() {
    return ImmutableMap.of("customer", Maps.newHashMap());
  }

  /**
   * Runs synchronously on the calling thread; the caller owns the returned Response and its body.
   */
  private static Response executeGet(String requestUrl) throws IOException {
    Response response = GalmefenApplication.getHttpClient()
      .newCall(new Request.Builder().get().url(requestUrl).headers(getHeaders()).build())
      .execute();
    return response;
  }

  private static Response executePost(String requestUrl, String payload) throws IOException {
    Response response = GalmefenApplication.getHttpClient()
      .newCall(new Request.Builder()
        .post(RequestBody.create(NetworkUtils.JSON, payload))
        .url(requestUrl)
        .headers(getHeaders())
        .build())
      .execute();
    return response;
  }

  private static Headers getHeaders() {
    // On first call the fixed header set is assembled once; every GET and POST after that reuses
    // the same Headers object.
    if(headers == null) {
      final Map<String, String> headersMap = Maps.newHashMap();
      headersMap.put("X-Client-Application-Id", "YOUR_VOUCHERIFY_CLIENT_APPLICATION_ID");
      headersMap.put("X-Client-Token", "YOUR_VOUCHERIFY_CLIENT_TOKEN");
      headersMap.put("X-App-Id", "YOUR_VOUCHERIFY_APP_ID");
      headersMap.put("X-App-Token", "YOUR_VOUCHERIFY_APP_TOKEN");
      headersMap.put("X-Voucherify-API-Version", "v2017-04-20");
      headersMap.put("origin", "http://voucherify-android");
      headersMap.put("X-Voucherify-Channel", "Android-SDK");
      headersMap.put("Content-Type", "application/json");

      headers = Headers.of(headersMap);
    }
    return  headers;
  }
}
