/*
 * Builds public share URLs and storage paths from content hashes. buildMediaPath splits a hash
 * into two one-character folders, e.g. "abc123" with "jpg" gives "a/b/abc123.jpg"; AWSUtils builds
 * its upload keys with it and buildPrefixedPath.
 */
package com.callavex.galmefen.utils;

import android.content.Intent;

import com.callavex.galmefen.BaseConstants;
import com.google.common.base.Strings;

import java.util.Locale;
import java.util.regex.Pattern;

public class ShareUtils {

    public static String getUrl(String hash) {
        if(hash == null) {
            return null;
        }
        return "http://ugc.app.example/" + hash;
    }

    public static String getSharedMediaLink(String videoHash) {
        return buildSharedLink(videoHash, "mp4");
    }

    public static String getSharedThumbnailLink(String hash) {
        return buildSharedLink(hash, "jpg");
    }

    private static String buildSharedLink(String hash, String extension) {
        return "http://ugc.app.example/" + buildMediaPath(hash, extension);
    }

    public static String getSharedSongUrl(String hash) {
        String result = "http://app.example/r/" + hash;
        // The env query parameter is added only when the constant is non-empty.
        if (!Strings.isNullOrEmpty(BaseConstants.SHARE_ENV_URL_PARAM)) {
            result += "?env=" + BaseConstants.SHARE_ENV_URL_PARAM;
        }
        return result;
    }

    /**
     * A null prefix gives the plain media path; otherwise prefix "p" yields "p/a/b/abc123.jpg".
     */
    static String buildPrefixedPath(String hash, String extension, String prefix) {
        if (prefix == null) {
            return buildMediaPath(hash, extension);
        } else {
            return prefix + "/" + buildMediaPath(hash, extension);
        }
    }

    /**
     * Throws StringIndexOutOfBoundsException for a hash shorter than two characters and
     * NullPointerException for a null hash.
     */
    public static String buildMediaPath(final String hash, final String extension) {
        return String.format(Locale.US,"%1$s/%2$s/%3$s.%4$s",
                hash.charAt(0), hash.charAt(1), hash, extension);
    }

    public static boolean isPianoIntent(Intent intent) {
        return intent != null && intent.getDataString() != null &&
                Pattern.matches("(http:\\/\\/)?(www\\.)?app.example\\/piano.*", intent.getDataString());
    }
}
