/*
 * Wraps a Parse user record behind the SmartUser interface, reading and writing its fields under
 * fixed keys and falling back between keys where stored values take more than one shape.
 * Construction loads the linked recording quota, writes the current device fields, and queues a
 * save for users that already have a server object id. Other code reaches the quota through
 * quotaSource, a one-shot completion source resolved either by a server fetch or after a quota is
 * attached and saved; only its first result or error takes effect. Saves through saveEventually
 * and saveInBackground post UserUpdated on the application event bus when the user had unsaved
 * changes.
 */
package com.callavex.galmefen.usermanagement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.amazonaws.services.s3.model.PutObjectRequest;
import com.callavex.galmefen.AgeGroup;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.SubscriptionPurchased;
import com.callavex.galmefen.events.UserUpdated;
import com.callavex.galmefen.iap.IapDecorator;
import com.callavex.galmefen.iap.SubscriptionData;
import com.callavex.galmefen.iap.vouchers.VoucherValue;
import com.callavex.galmefen.utils.AWSUtils;
import com.callavex.galmefen.utils.DateUtils;
import com.callavex.galmefen.utils.DeviceUtils;
import com.callavex.galmefen.utils.EmailValidator;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.ShareUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.parse.GetCallback;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class SmartParseUser implements SmartUser  {
	
	public static final String TAG = SmartParseUser.class.getSimpleName();
	public static final String KEY_GENDER = "gender";
	public static final String KEY_BIRTHDAY = "birthday";
	public static final String KEY_REGION = "region";
	public static final String KEY_EMAIL = "email";
	public static final String KEY_AGE_GROUP = "ageGroup";
	public static final String KEY_STAGE_NAME = "stageName";
	public static final String KEY_THUMBNAIL_URL = "avatarURL";
	public static final String KEY_PASSWORD = "password";
	
	private ParseUser parseUser;
	/**
	 * Completed at most once, by the server fetch in loadRecordingQuota or by saveQuota; later
	 * trySetResult or trySetError calls are ignored, so getQuotaTask callers see the first
	 * outcome.
	 */
	private TaskCompletionSource<RecordingQuota> quotaSource = new TaskCompletionSource<>();
    
    /**
     * The quota load runs first and may call saveEventually before the device fields are written.
     * A user with no object id yet is not saved here; the device fields stay as pending changes
     * until something else saves it.
     */
    SmartParseUser(@NonNull ParseUser parseUser) {
        this.parseUser = parseUser;
        loadRecordingQuota();
        setDeviceInfo();
        if(parseUser.getObjectId() != null) {
        	saveEventually();
        }
    }

    /**
     * Turns a missing field into an empty string so that name concatenation in getStageName never
     * yields "null".
     */
    private String getStringOrEmpty(String key) {
        String value = parseUser.getString(key);
        return (value == null) ? "" : value;
    }

    private void loadRecordingQuota() {
        RecordingQuota q = (RecordingQuota)parseUser.getParseObject("recordingQuota");
        if(q == null) {
            // With no quota linked, one built by RecordingQuota.c(0) is attached and saved, and
            // that save path also completes quotaSource.
            assignQuota(RecordingQuota.c(0));
        } else {
            final RecordingQuota quota = q;
            q.fetchFromLocalDatastoreInBackground(new GetCallback<ParseObject>() {
                @Override
                public void done(ParseObject o, ParseException e) {
                    if(e == null) {
                        GalmefenLog.info(TAG, "fetched quota from local store");
                    }
                    // The server fetch runs whether or not the local-store fetch succeeded; the
                    // local result is only logged.
                    GalmefenLog.info(TAG, "fetching quota from server");
                    quota.fetchInBackground(new GetCallback<ParseObject>() {
                        @Override
                        public void done(ParseObject o, ParseException e) {
                            if(e == null) {
                                quotaSource.trySetResult(quota);
                                // Pinning keeps the fetched quota in the local datastore for later
                                // local fetches.
                                quota.pinInBackground();
                                GalmefenLog.info(TAG, "fetched quota from server");
                            } else {
                                // The error completes quotaSource, so continuations chained with
                                // onSuccess on getQuotaTask never run.
                                quotaSource.trySetError(e);
                                GalmefenLog.error(TAG, "error fetching quota from server", e);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean isFacebookUser() {
        return ParseFacebookUtils.isLinked(parseUser);
    }

    @Override
    public boolean isGooglePlusUser() { 
        return ParseGoogleHelper.isLinked(parseUser);
    }

    @Override
    public boolean isAnonymous() {
    	return ParseAnonymousUtils.isLinked(parseUser);
    }
    
    @Override
    public Task<Void> setUserImage(Bitmap bitmap) {
		// A null bitmap completes at once, with no upload and no field change.
		if (null == bitmap) {
			return Task.forResult(null);
		}
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
		byte[] bytesRecordingAvatar = os.toByteArray();
		try {
			os.close();
		} catch (IOException e) {
			GalmefenLog.error(TAG, e);
		}
		// Uploads under a random 10-character name in "users/avatars", then stores a URL built
		// from the uploaded object key in avatarURL. The field is only changed locally, so the
		// caller must save the user for it to persist.
		return AWSUtils.upload(
				bytesRecordingAvatar,
				"jpg",
                AWSUtils.generateRandomString(10),
				"users/avatars").continueWithTask(task -> {
					if (task.isFaulted()) {
						GalmefenLog.error(TAG, task.getError());
						// The upload failure is passed on to the returned task, and avatarURL is
						// left as it was.
						return Task.forError(task.getError());
					}
					PutObjectRequest request = task.getResult().first;
					String avatarUrl = ShareUtils.getUrl(request.getKey());
					parseUser.put(KEY_THUMBNAIL_URL, avatarUrl);
					return task.makeVoid();
				});
	}

	@Override
    public boolean isUserVIP() {
        // VIP status comes from the purchase state in IapDecorator, not from any field on this
        // record.
        return IapDecorator.hasSubscription();
    }

    @Override
    public String getStageName() {
        // fall back to the old "fullName" property, then to first and last name:
        String rc = parseUser.getString(KEY_STAGE_NAME);
        // Example: stageName empty, fullName missing, firstName "Ana", lastName missing gives "Ana
        // " trimmed to "Ana"; with all four fields missing the result is an empty string.
        if (Strings.isNullOrEmpty(rc)) {
            rc = parseUser.getString("fullName");
        }
        if (Strings.isNullOrEmpty(rc)) {
            rc = getStringOrEmpty("firstName") + " " + getStringOrEmpty("lastName");
            rc = rc.trim();
        }
        return rc;
    }

	@Override
	public String getUserFirstName()
	{
		return parseUser.getString("firstName");
	}

	@Override
	public String getUserLastName()
	{
		return parseUser.getString("lastName");
	}

	@Override
	public String getUserEmail()
	{
		// Users linked to Facebook or Google keep their address in a separate "userEmail" field;
		// all others use Parse's built-in email. setEmail writes to the same place.
		if (isFacebookUser() || isGooglePlusUser()) {
			return parseUser.getString("userEmail");
		}
		return parseUser.getEmail();
	}

	@Override
	public Date getUserBirthday()
	{
		// The birthday may be stored as a Date or as an "MM/dd/yyyy" string; for example
		// "03/07/1990" parses to 7 March 1990, and an unparseable string gives null.
		Object date = parseUser.get(KEY_BIRTHDAY);

		if (date instanceof Date) {
            return (Date) date;
        }
        DateFormat mFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        try
		{
            return date == null ? null : mFormatter.parse((String)date);
		}
		catch (java.text.ParseException e)
		{
			return null;
		}
	}
	
	
	@Override
	public String getThumbnailUrl() {
		return ParseUserHelper.getThumbnailUrl(parseUser);
	}

	@Override
    public void increaseRunCounter() {
    	// Saves through parseUser directly rather than this class's saveEventually, so no
    	// UserUpdated event is posted for a run-count bump.
    	parseUser.increment("runCount");
    	parseUser.put("lastSession", new Date());
    	parseUser.saveEventually();
    }

    @Override
    public void setCurrentSubscription(SubscriptionData subscriptionData) {
        // The subscription data is not stored on the user; a non-null value only triggers
        // SubscriptionPurchased, and null does nothing.
        if(subscriptionData != null) {
            GalmefenApplication.getEventBus().post(new SubscriptionPurchased());
        }
    }
    
    @Override
    public boolean wasEmailVerified() {
    	Boolean b = parseUser.getBoolean("emailVerified");
        return b;
    }
	@Override
	public String getObjectId() {
		return parseUser.getObjectId();
	}
	
	@Override
	public Task<Void> fetchDataFromServer() {
		// Refreshes this record from the server; the fetched object is dropped and only completion
		// or failure is reported.
		return parseUser.fetchInBackground().makeVoid();
	}

	@Override
	public boolean linkWithFacebook(Activity activity, final GalmefenLoginCallback callback)
	{
		// Returns false without starting anything when already linked. True means linking has
		// started; the callback then always gets done() first, followed by success() or failed().
		if (isFacebookUser() || ParseFacebookUtils.isLinked(parseUser)) {
			GalmefenLog.info(TAG, "User already facebook or linked with facebook");
			return false;
		}
		ParseFacebookUtils.linkWithReadPermissionsInBackground(parseUser, activity,
				FacebookHelper.PERMISSIONS, new SaveCallback() {

			@Override
			public void done(ParseException e) {
				callback.done();
				// Success also requires the user to actually be linked afterwards, so a callback
				// with no error but no link counts as failed.
				if (e == null && ParseFacebookUtils.isLinked(parseUser)) {
					GalmefenLog.info(TAG, "link with facebook ok");
					callback.success();
				} else {
					GalmefenLog.error(TAG, "link with facebook failed", e);
					callback.failed(e);
				}
			}
		});
		return true;
	}

	@Override
	public boolean disconnectFacebook(final GalmefenLoginCallback callback)
	{
		// Returns false when there is no Facebook link to remove; otherwise the callback follows
		// the same done-then-success-or-failed order as linking.
		if (!ParseFacebookUtils.isLinked(parseUser)) {
			GalmefenLog.info(TAG, "User not connected to facebook");
			return false;
		}
		ParseFacebookUtils.unlinkInBackground(parseUser, new SaveCallback() {

			@Override
			public void done(ParseException e) {
				callback.done();
				// The unlink only counts as successful if the user is no longer linked afterwards.
				if (e == null && !ParseFacebookUtils.isLinked(parseUser)) {
					GalmefenLog.info(TAG, "disconnected from facebook ok");
					callback.success();
				} else {
					GalmefenLog.error(TAG, "unlink facebook failed", e);
					callback.failed(e);
				}
			}
		});
		return true;
	}
	    
    @Override
    public String getGender() {
    	String gender = parseUser.getString(KEY_GENDER);
    	// A missing gender stays null; otherwise it is lowercased, so "Male" becomes "male".
    	if (null == gender) {
    		return null;
    	}
		return gender.toLowerCase();
    }

	@Override
	public Integer getRunCount()
	{
		return parseUser.getInt("runCount");
	}
    
    @Override
    public String getSessionToken() {
        return parseUser.getSessionToken();
    }

    @Override
    public String getFacebookID() {
        return parseUser.getString("facebookId");
    }

	@Override
	public void assignQuota(RecordingQuota quota) {
		// A dirty quota is saved first; continueWith runs whether that save succeeded or failed,
		// so the quota is attached either way.
		if(quota.isDirty()) {
			quota.saveInBackground().continueWith(new Continuation<Void, Void>() {
				@Override
				public Void then(Task<Void> task) throws Exception {
					saveQuota(quota);
					return null;
				}
			});
		} else {
			saveQuota(quota);
		}
	}
	
	/**
	 * Attaches the quota, saves the user, and then completes quotaSource with the quota whatever
	 * the save outcome; if quotaSource already completed, this result is ignored.
	 */
	private void saveQuota(final RecordingQuota quota) {
		parseUser.put("recordingQuota", quota);	
		saveEventually().continueWith(new Continuation<Void, Void>() {
			@Override
			public Void then(Task<Void> task) throws Exception {
				quotaSource.trySetResult(quota);
				return null;
			}
		});
	}

    @Override
	public void cacheUser() {
		parseUser.pinInBackground();
	}
    
    // Stores the current device properties on the user.
    private void setDeviceInfo() {
        putIfChanged("timezone", DeviceUtils.getTimeZone());
        putIfChanged("deviceUUID", DeviceUtils.getDeviceId());
        putIfChanged("locale", DeviceUtils.getLanguage());
        putIfChanged("countryCode", DeviceUtils.getCountryCode());
        setRegion();
    }

    /**
     * Writes only a non-null value that differs from the stored one, so unchanged device data does
     * not mark the user dirty. Example: stored timezone equal to the device timezone gives no put.
     */
    private void putIfChanged(String key, String value)
    {
    	String oldValue = parseUser.getString(key);
        if (value != null && (Strings.isNullOrEmpty(oldValue) || !oldValue.equals(value))) {
            parseUser.put(key, value);
        }
	}
    
    /**
     * Gives VirtualCurrency a task that completes once the quota is known; it is the same task on
     * every call.
     */
    Task<RecordingQuota> getQuotaTask() {
    	return quotaSource.getTask();
    }

	@Override
	public boolean isAdult()
	{
		// A known age decides: with maxAgeForKid 12, age 13 is adult and age 12 is not. Without a
		// birthday the stored age group decides, and with no recognised group the user counts as
		// adult.
		int maxAgeForKid = GalmefenSettings.getInstance().maxAgeForKid();
        Integer age = getAge();
        if (age != null)
        {
            return age > maxAgeForKid;
        }
        AgeGroup ageGroup = getAgeGroup();
        return (ageGroup == null) || (ageGroup.ageFrom > maxAgeForKid);
	}

	@Override
	public boolean isDirty()
	{
		return parseUser.isDirty(); 
	}

	@Override
	public void setEmail(String email) {
		if (isFacebookUser() || isGooglePlusUser()) {
			parseUser.put("userEmail", email);
		} else {
			parseUser.setEmail(email);
		}
		
	}

	@Override
	public void setPassword(String password) {
		if (Strings.isNullOrEmpty(password)) {
			return;
		}
		parseUser.setPassword(password);
	}

	@Override
	public void setStageName(String stageName) {
		parseUser.put(KEY_STAGE_NAME, stageName);
	}

	@Override
	public void setBirthday(Date birthday) {
		parseUser.put(KEY_BIRTHDAY, birthday);
	}

	@Override
	public void setUserGender(String userGender) {
		parseUser.put(KEY_GENDER, userGender);
	}

	@Override
	public void togglePrivateAccount(boolean isPrivate) {
		if (isPrivateAccount() != isPrivate) {
			parseUser.put("privateAccount", isPrivate);
			parseUser.saveEventually().continueWith(new Continuation<Void, Object>() {
				@Override
				public Object then(Task<Void> task) throws Exception {
					GalmefenApplication.getEventBus().post(new UserUpdated(SmartParseUser.this));
					return null;
				}
			});
		}
	}

	@Override
	public boolean isPrivateAccount() {
		return parseUser.getBoolean("privateAccount");
	}

	@Override
	public Task<Void> saveEventually() {
		// Dirtiness is read before saving because the save clears it; UserUpdated is posted after
		// the save finishes, whether it succeeded or failed, and only if there were changes.
		final boolean dirty = parseUser.isDirty();
		Task<Void> task = parseUser.saveEventually();
		task.continueWith(new Continuation<Void, Object>() {
			@Override
			public Object then(Task<Void> task) throws Exception {
				if (dirty) {
					GalmefenLog.verbose(TAG, "posting UserUpdated");
					GalmefenApplication.getEventBus().post(new UserUpdated(SmartParseUser.this));
				}
				return null;
			}
		});
		return task;
	}

	@Override
	public Task<Void> saveInBackground() {
		// Unlike saveEventually, the UserUpdated event is posted before the save starts.
		if (parseUser.isDirty()) {
			GalmefenApplication.getEventBus().post(new UserUpdated(this));
		}
		return parseUser.saveInBackground();
	}
	
	@Override
	public void setRegion() {
		// only set when no region is stored yet:
		if (null != parseUser.get(KEY_REGION)) {
			return;
		}
		setRegion(DeviceUtils.getCountryCode());
	}
	
	@Override
	public void setRegion(String country) {
		// A null or empty country leaves any stored region unchanged.
		if (!Strings.isNullOrEmpty(country)) {
			GalmefenLog.verbose(TAG,"setRegion " + country);
			parseUser.put(KEY_REGION, country);
		}
	}

	@Override
	public String getRegion() {
		return parseUser.getString(KEY_REGION);
	}
	

	@Override
	public AgeGroup getAgeGroup() {

		// The stored text is turned into an AgeGroup and returned only if exactly one configured
		// age group equals it; otherwise the result is null.
		String ageGroupName = (String)parseUser.get(KEY_AGE_GROUP);
		AgeGroup ageGroup = AgeGroup.fromString(ageGroupName);
		Collection<AgeGroup> foundAges = Collections2.filter(GalmefenSettings.getInstance().ageGroups(), 
				it -> (it != null) && it.equals(ageGroup));
		return (foundAges.size() == 1) ? ageGroup : null;
	}

    @Override
    public AgeGroup getAgeGroupFromBirthday()
    {
        Integer age = getAge();
        if (age != null)
        {
            // Bounds are inclusive: age 17 with configured groups 13–17 and 18–24 gives 13–17. No
            // match, or more than one, gives null.
            Collection<AgeGroup> filter = Collections2.filter(GalmefenSettings.getInstance().ageGroups(), input ->
                            ((input != null) && (input.ageFrom <= age.intValue()) && (input.ageTo >= age.intValue())));
            if (filter.size() == 1)
            {
                return filter.iterator().next();
            }
        }
        return null;
    }

	@Override
	public boolean isNew() {
		return parseUser.isNew();
	}

	@Override
	public Integer getAge()
	{
		Date birthday = getUserBirthday();
		// Null when no birthday is stored or it cannot be parsed.
		return (birthday == null) ? null : DateUtils.yearsSince(birthday);
	}

	@Override
	public void setAgeGroup(AgeGroup ageGroup) {
		// Stores the group's text, which getAgeGroup reads back through AgeGroup.fromString.
		parseUser.put(KEY_AGE_GROUP, ageGroup.groupText);
	}
	
	@Override
	public void clearAgeGroup() {
		parseUser.remove(KEY_AGE_GROUP);
	}
	

	@Override
	public Date getTosAccepted() {
		Object tosAccepted = parseUser.get("TOSAccepted");
		// A value that is present but not a Date is treated as not accepted.
		if (tosAccepted == null || !(tosAccepted instanceof Date)) {
			return null;
		}
		return (Date)tosAccepted;
	}

	@Override
	public void setTosAccepted() {
		parseUser.put("TOSAccepted", new Date());
	}
	
	@Override
	public void clearTosAccepted() {
		parseUser.remove("TOSAccepted");		
	}

	@Override
	public boolean isDeleted() {
		// A user counts as deleted as soon as a deletionDate is stored, whatever its value.
		return parseUser.getDate("deletionDate") != null;
	}
	
	@Override
	public ValidationResult validate(String key, Object newVal)
	{
		// Both a null value and an empty string give EMPTY before any key-specific check runs.
		String val = "";
		if (newVal instanceof String) {
			val = (String) newVal;
			if (Strings.isNullOrEmpty(val)) {
				return ValidationResult.EMPTY;
			}
		} else if (newVal == null) {
			return ValidationResult.EMPTY;
		}
		
		switch (key) {
		case KEY_EMAIL:
			String prevEmail = getUserEmail();
			// The format check comes before the comparison, so an invalid address is BAD even if
			// it matches the current one. The comparison uses getUserEmail, which reads userEmail
			// for social-login users.
			if (!EmailValidator.isEmailValid(val)) {
				return ValidationResult.BAD;
			}
			if (newVal.equals(prevEmail)) {
				return ValidationResult.SAME;
			}
			break;
			
		case KEY_PASSWORD:
            String password = parseUser.getString(KEY_PASSWORD);
			// Fewer than six characters is BAD; for example "abc12" has 5. Otherwise the value is
			// compared with the string stored under the password key.
			if (val.length() < 6) {
				return ValidationResult.BAD;
			}
			
			if (val.equals(password)) {
				return ValidationResult.SAME;
			}
			
			break;
			
		default:
			// Any other key is compared with its stored string; a value that equals it gives SAME,
			// otherwise OK.
			String prevVal = parseUser.getString(key);
			if (newVal.equals(prevVal)) {
				return ValidationResult.SAME;
			}				
			break;
		}
		return ValidationResult.OK;
	}

	@Override
	public String getActiveVoucherId() {
		return parseUser.getString("activeVoucherId");
	}

	@Override
	public Date getVoucherExpirationDate() {
		return parseUser.getDate("voucherExpirationDate");
	}

	@Override
	public Date getVoucherActivationDate() {
		return parseUser.getDate("voucherActivationDate");
	}

	@Override
	public void updateVoucherValue(VoucherValue voucherValue) {
		// A non-empty voucher id writes all three voucher fields; a null or empty id removes all
		// three. Either way, saveInBackground posts UserUpdated if the user became dirty.
		if (!Strings.isNullOrEmpty(voucherValue.getVoucherId())) {
			parseUser.put("activeVoucherId", voucherValue.getVoucherId());
			parseUser.put("voucherExpirationDate", voucherValue.getExpirationDate());
			parseUser.put("voucherActivationDate", voucherValue.getActivationDate());
		} else {
			parseUser.remove("activeVoucherId");
			parseUser.remove("voucherExpirationDate");
			parseUser.remove("voucherActivationDate");
		}
		saveInBackground();
	}
	
	/**
     * Syncs the newSongsNotification field on the Parse user with the local setting.
     */
    @Override
    public void updateNewSongsNotification() {
    	GalmefenLog.debug(TAG, ">> updateNewSongsNotification");
    	boolean newNotify = GalmefenSettings.getInstance().isNewSongsNotification();

		// Writes only when the local setting differs, so an unchanged setting does not dirty the
		// user. Nothing is saved here.
		if (newNotify != parseUser.getBoolean("newSongsNotification")) {
    		parseUser.put("newSongsNotification", newNotify);
    	}
    }

	@Override
	public Boolean isAllowedTargetedAds() {
		// Tri-state: null when the field is absent or null, otherwise the stored boolean.
		boolean hasTargetedAds = parseUser.has("targetedAds") && (parseUser.get("targetedAds") != null);
		if (hasTargetedAds) {
			return parseUser.getBoolean("targetedAds");
		}
		return null;
	}

	@Override
	public void setAllowTargetedAds(Boolean isAllowed) {
		// Passing null removes the field, so isAllowedTargetedAds returns null again.
		if (isAllowed == null) {
			parseUser.remove("targetedAds");
		} else {
			parseUser.put("targetedAds", isAllowed);
		}
	}

}
