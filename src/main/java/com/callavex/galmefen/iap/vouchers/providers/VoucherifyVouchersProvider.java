/*
 * Implements VouchersProvider on top of VoucherifyRestApiWrapper. Each network-bound call runs on
 * a bolts background Task. Raw results are turned into VoucherValidationResult and VoucherValue
 * objects, with localized messages for the user. Validation chains two requests: the validity
 * check, then the redemption count for vouchers that pass. Redemption turns the returned voucher
 * entity into a dated VoucherValue.
 */
package com.callavex.galmefen.iap.vouchers.providers;

import android.content.res.Resources;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.iap.vouchers.VoucherUnitOption;
import com.callavex.galmefen.iap.vouchers.VoucherValidationResult;
import com.callavex.galmefen.iap.vouchers.VoucherValue;
import com.callavex.galmefen.iap.vouchers.VouchersProvider;
import com.callavex.galmefen.utils.GalmefenLog;

import java.util.Date;
import java.util.Map;

public class VoucherifyVouchersProvider implements VouchersProvider {

  public static final String TAG = VoucherifyVouchersProvider.class.getSimpleName();

  @Override
  public Task<VoucherValidationResult> validateVoucher(String voucherCode) {

    // Resources are resolved inside the background task so that every failure path can build a
    // localized message.
    return Task.callInBackground(() -> {
      Resources resources =  GalmefenApplication.getInstance().getApplicationContext().getResources();
      try {
        final VoucherValidationResult validationResult = VoucherifyRestApiWrapper.validateVoucher(voucherCode);
        // Null from the wrapper means the request or parse failed, and it falls through to the
        // default invalid message.
        if (validationResult != null){
          String errorMessage = validationResult.getValidationResult();
          if(validationResult.isValid()) {
            // The count is -1 when that second request fails; it is still passed on in the result.
            int redemptionCount = VoucherifyRestApiWrapper.getVoucherRedemptionCount(voucherCode);
            return new VoucherValidationResult(true, voucherCode, redemptionCount);
          }else{
            // Server messages mentioning expiry are swapped for the app's own text. A null message
            // makes contains throw, which lands in the catch below.
            if (errorMessage.contains("expired")){
              errorMessage = resources.getString(R.string.voucher_expired_message);
            }
            return new VoucherValidationResult(false, errorMessage);
          }
        }
        return new VoucherValidationResult(false, resources.getString(R.string.voucher_invalid_message)); //default message
      } catch (Throwable e) {
        GalmefenLog.error(TAG, e);
        return new VoucherValidationResult(false, resources.getString(R.string.voucher_validation_failed_message));
      }
    });
  }

  @Override
  public Task<VoucherValue> redeemVoucher(String voucherCode, Double amount) {
    return Task.callInBackground(() -> {
      final Map<String, Object> map = VoucherifyRestApiWrapper.redeemVoucher(voucherCode, amount);
      if (map != null){
        Date startDate = new Date();
        // The redemption's "id" is kept so it can later be passed to rollbackVoucherRedemption;
        // the start date is the moment the redemption returned.
        return buildVoucherValue((String) map.get("id"), (Map<String, Object>) map.get("voucher"), startDate);
      }
      // Throwing faults the returned Task, so callers see the localized failure message as the
      // task error.
      throw new RuntimeException(GalmefenApplication.getInstance().getApplicationContext().getResources().getString(R.string.voucher_redemption_failed_message));
    });
  }

  @Override
  public Double getVoucherAmount(String voucherCode) {
    // Blocks on a network call on the caller's thread, unlike the Task-based methods above.
    final Map<String, Object> voucherEntityMap = VoucherifyRestApiWrapper.getVoucher(voucherCode);
    if (voucherEntityMap != null) {
      final Map<String, Object> gift = (Map<String, Object>) voucherEntityMap.get("gift");
      return gift != null ? (Double) gift.get("amount") / 100 : 0.0;
    }
    return 0.0;
  }

  @Override
  public void markVoucherExpired(String voucherCode) {
    // consume voucher to prevent future usages of it.
    Task.callInBackground(() -> {
      // A count of -1 from a failed lookup also passes this check. When it passes, the voucher is
      // redeemed for its full gift amount.
      if(VoucherifyRestApiWrapper.getVoucherRedemptionCount(voucherCode) <= 1) {
        VoucherifyRestApiWrapper.redeemVoucher(voucherCode, VoucherifyRestApiWrapper.getVoucherAmount(voucherCode));
      }
      return null;
    });
  }

  /* Helpers */

  private VoucherValue buildVoucherValue(String id, Map<String, Object> voucherEntity, Date startDate){
    // Amount stays 0.0 unless the entity is a GIFT_VOUCHER, in which case the gift amount is read
    // in hundredths: 3000 becomes 30.0 units. A missing or empty metadata unit falls back to
    // "minute". The end date is then derived from the unit, the amount and the start date.
    Double amount = 0.0;

    Map<String, Object> metadata = (Map<String, Object>) voucherEntity.get("metadata");
    Object valueUnitOption = "minute"; // by default its minutes.
    if (metadata != null) {
      valueUnitOption = metadata.get("unit");
      if(valueUnitOption == null || valueUnitOption.toString().isEmpty()) valueUnitOption = "minute"; // missing or empty unit falls back to minutes
    }

    VoucherUnitOption unitOption =  VoucherUnitOption.optionValueToEnumValue(valueUnitOption.toString());

    final String type = (String) voucherEntity.get("type");
    if ("GIFT_VOUCHER".equalsIgnoreCase(type)) {
      final Map<String ,Object> gift = (Map<String, Object>) voucherEntity.get("gift");
      amount = gift != null ? (Double) gift.get("amount") / 100 : 0.0;
    }
    final Date endDate = VoucherUnitOption.getEndDateFromStartDate(unitOption, amount, startDate);
    return new VoucherValue((String)voucherEntity.get("code"), id, amount, unitOption, startDate, endDate);
  }

  public void rollbackVoucherRedemption(String redemptionId) {
    // Synchronous: the rollback POST runs on the calling thread.
    VoucherifyRestApiWrapper.rollbackRedemption(redemptionId);
  }

  public boolean isActive() {
    if(GalmefenSettings.getInstance().supportVouchersEnabled())
      return true;
    return false;
  }
}
