/*
 * Holds an instance's configuration as deserialized by Gson: feature switches, login options,
 * subscription settings, theme colors, per-content-type settings, environment variables, menu
 * items and the mobile version config. A few helper methods read this state after deserialization.
 * getEnvironmentVariableValue searches environment_variables by name, and haveAvailableMenuItems
 * checks menu_items. isAppOnAppStoreRevision and isAppOutOfDate compare an app version number
 * against mobile_config.android_mobile_version. These helpers read the fields directly, so they
 * reflect whatever the JSON contained, including absent lists or version strings.
 */
package com.telraren.eitvcloudapi.model.instance;

import com.telraren.eitvcloudapi.model.quizzes.QuizzInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * Serializable lets the whole configuration be passed where Java serialization is used, which
 * succeeds only if the nested types such as TypeInfo, MobileConfig and the list entries are
 * serializable too.
 */
public class InstanceInfo implements Serializable {

    @SerializedName("language") public String language;      // supported codes for the following languages. English: "en", Portuguese: "pt", Spanish: "es"
    @SerializedName("system_title") public String system_title;
    @SerializedName("domain") public String domain;
    @SerializedName("privacy_policy") public String privacy_policy;
    @SerializedName("terms_of_service") public String terms_of_service;
    @SerializedName("time_zone_utc_offset") public int time_zone_utc_offset;
    @SerializedName("ga_tracking_id") public String ga_tracking_id;
    @SerializedName("app_download_resolution") public String app_download_resolution;
    @SerializedName("ad_tag_url") public String ad_tag_url;

    @SerializedName("app_login_screen") public boolean app_login_screen;
    @SerializedName("app_login_code") public boolean app_login_code;
    @SerializedName("facebook_login") public boolean facebook_login;
    @SerializedName("google_login") public boolean google_login;
    @SerializedName("apple_login") public boolean apple_login;
    @SerializedName("app_display_views") public boolean app_display_views;
    @SerializedName("app_display_progress") public boolean app_display_progress;
    @SerializedName("app_display_rating") public boolean app_display_rating;
    @SerializedName("app_display_comments") public boolean app_display_comments;
    @SerializedName("app_subscription_subscribe") public boolean app_subscription_subscribe;
    @SerializedName("app_publishing_android") public boolean app_publishing_android;
    @SerializedName("app_download") public boolean app_download;
    @SerializedName("app_search") public boolean app_search;
    @SerializedName("app_search_channel") public boolean app_search_channel;
    @SerializedName("app_search_category") public boolean app_search_category;
    @SerializedName("app_display_created_at") public boolean app_display_created_at;
    @SerializedName("app_display_duration") public boolean app_display_duration;
    @SerializedName("unified_media") public boolean unified_media;
    @SerializedName("app_download_expiration") public int app_download_expiration;
    @SerializedName("subscription_enabled") public boolean subscription_enabled;
    @SerializedName("tvod_enabled") public boolean tvod_enabled;
    @SerializedName("donation_enabled") public boolean donation_enabled;
    @SerializedName("subchannel_navigation") public boolean subchannel_navigation;
    @SerializedName("user_create_public") public boolean user_create_public;

    @SerializedName("subscription_public_key") public String subscription_public_key;
    @SerializedName("subscription_currency_symbol") public String subscription_currency_symbol;

    @SerializedName("subscription_type") public String subscription_type;
    @SerializedName("subscription_multiple") public boolean subscription_multiple;
    @SerializedName("app_download_limit") public int app_download_limit;
    @SerializedName("user_simultaneous_access") public boolean user_simultaneous_access;

    @SerializedName("app_navigation_bar") public boolean app_navigation_bar;
    @SerializedName("app_navigation_bar_position") public String app_navigation_bar_position;

    @SerializedName("menu_customization") public boolean menu_customization;

    /**
     * Per-content-type settings, each filled from the JSON key named in its annotation; the Java
     * names add an Info suffix, so the key "video" fills videoInfo.
     */
    @SerializedName("video") public TypeInfo videoInfo;
    @SerializedName("audio") public TypeInfo audioInfo;
    @SerializedName("embed") public TypeInfo embedInfo;
    @SerializedName("event") public TypeInfo eventInfo;
    @SerializedName("guide") public TypeInfo guideInfo;
    @SerializedName("archive") public TypeInfo archiveInfo;
    @SerializedName("code") public TypeInfo codeInfo;
    @SerializedName("achievement") public TypeInfo achievementInfo;
    @SerializedName("leaderboard") public TypeInfo leaderboardInfo;
    @SerializedName("page") public TypeInfo pageInfo;
    @SerializedName("user_group") public TypeInfo userGroupInfo;
    @SerializedName("subchannel") public TypeInfo subchannelInfo;
    @SerializedName("quiz") public TypeInfo quizInfo;
    @SerializedName("category") public TypeInfo categoryInfo;
    @SerializedName("channel") public TypeInfo channelInfo;
    @SerializedName("playlist") public TypeInfo playlistInfo;
    @SerializedName("home") public TypeInfo homeInfo;
    @SerializedName("community") public TypeInfo communityInfo;
    @SerializedName("donation") public TypeInfo donationInfo;
    @SerializedName("tvod") public TypeInfo tvodInfo;

    /**
     * Theme colors are kept as the raw strings from the JSON; this class does no parsing of them.
     */
    @SerializedName("color_primary_bg") public String color_primary_bg;
    @SerializedName("color_primary_font") public String color_primary_font;
    @SerializedName("color_header_bg") public String color_header_bg;
    @SerializedName("color_header_font") public String color_header_font;
    @SerializedName("color_menu_bg") public String color_menu_bg;
    @SerializedName("color_menu_font") public String color_menu_font;
    @SerializedName("color_body_bg") public String color_body_bg;
    @SerializedName("color_body_font") public String color_body_font;

    /**
     * The list keeps the order of the JSON array, which matters for getEnvironmentVariableValue
     * because the first matching name wins.
     */
    @SerializedName("environment_variables") public LinkedList<EnvironmentVariable> environment_variables;
    @SerializedName("mobile_config") public MobileConfig mobile_config;
    /**
     * This list is scanned by haveAvailableMenuItems, and its entries keep the order of the JSON
     * array.
     */
    @SerializedName("menu_items") public LinkedList<EitvMenuItem> menu_items;

    @SerializedName("comment_moderation") public boolean comment_moderation;
    @SerializedName("player_views") public boolean player_views;
    @SerializedName("player_progress") public boolean player_progress;
    @SerializedName("player_date") public boolean player_date;
    @SerializedName("chromecast_enabled") public boolean chromecast_enabled;
    @SerializedName("achievement_enabled") public boolean achievement_enabled;
    @SerializedName("achievement_display_leaderboard") public boolean achievement_display_leaderboard;
    @SerializedName("achievement_certificate") public boolean achievement_certificate;
    @SerializedName("player_watermark") public boolean player_watermark;
    @SerializedName("player_watermark_show") public int player_watermark_show;
    @SerializedName("player_watermark_hide") public int player_watermark_hide;
    @SerializedName("cached_guide_url") public String cached_guide_url;

    @SerializedName("subscription_terms_of_service") public String subscription_terms_of_service;
    /**
     * The JSON key subscription_cancellation_quiz maps to the shorter Java name cancellation_quiz.
     */
    @SerializedName("subscription_cancellation_quiz") public QuizzInfo cancellation_quiz;

    public static final String REDIRECT_TYPE_VIDEOS = "redirect_videos_to_page";
    public static final String REDIRECT_TYPE_AUDIOS = "redirect_audios_to_page";
    public static final String CUSTOM_DOWNLOAD_URL = "webview_app_download_url_tag";

    /**
     * Scans the list in order and returns the value of the first entry whose name equals the
     * argument. It returns null when the list is absent or nothing matches, so callers cannot tell
     * a missing variable from one whose value is null.
     */
    public String getEnvironmentVariableValue(String name) {
        String environmentVariableValue = null;
        if (environment_variables != null) {
            for (EnvironmentVariable env : environment_variables) {
                // env.name is the receiver of equals, so a null argument simply matches nothing,
                // while an entry with a null name throws NullPointerException.
                if (env.name.equals(name)) {
                    environmentVariableValue = env.value;
                    break;
                }
            }
        }
        return environmentVariableValue;
    }

    /**
     * Returns true as soon as one entry has available set; an empty list returns false.
     */
    public boolean haveAvailableMenuItems () {
        for (EitvMenuItem info : menu_items) {
            if (info.available) return true;
        }

        return false;
    }

    /**
     * Returns true only when the running version is strictly above the configured one; for
     * example, with android_mobile_version "40", version 41 returns true and 40 returns false.
     */
    public boolean isAppOnAppStoreRevision(int currentAppVersion)  {
        boolean isAppOnAppStoreRevision = false;
        // A missing config or a null or empty version string means no comparison is made, and the
        // method returns false.
        if (mobile_config != null && mobile_config.android_mobile_version != null && !mobile_config.android_mobile_version.equals("")) {
            // The version string must be a plain decimal integer; any other text makes parseInt
            // throw NumberFormatException to the caller.
            int minimumAppVersion = Integer.parseInt(mobile_config.android_mobile_version);
            if (currentAppVersion > minimumAppVersion) {
                isAppOnAppStoreRevision = true;
            }
        }
        return isAppOnAppStoreRevision;
    }

    /**
     * Works like isAppOnAppStoreRevision with the comparison reversed: with "40" configured, 39 is
     * out of date and 40 is not, so an equal version satisfies neither check.
     */
    public boolean isAppOutOfDate(int currentAppVersion)  {
        boolean isAppOutOfDate = false;
        if (mobile_config != null && mobile_config.android_mobile_version != null && !mobile_config.android_mobile_version.equals("")) {
            // The parse has the same rule as in isAppOnAppStoreRevision: non-numeric text throws
            // NumberFormatException instead of returning false.
            int minimumAppVersion = Integer.parseInt(mobile_config.android_mobile_version);
            if (currentAppVersion < minimumAppVersion) {
                isAppOutOfDate = true;
            }
        }
        return isAppOutOfDate;
    }

}
