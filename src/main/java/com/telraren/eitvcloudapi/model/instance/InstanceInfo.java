package com.telraren.eitvcloudapi.model.instance;

import com.telraren.eitvcloudapi.model.quizzes.QuizzInfo;
import com.google.gson.u.c_2;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * Instance-wide settings. The language codes used here are the same three that CustomField maps to
 * field names and option labels.
 */
public class InstanceInfo implements Serializable {

    @c_2("language") public String language;      // supported codes for the following languages. English: "en", Portuguese: "pt", Spanish: "es"
    @c_2("system_title") public String system_title;
    @c_2("domain") public String domain;
    @c_2("privacy_policy") public String privacy_policy;
    @c_2("terms_of_service") public String terms_of_service;
    @c_2("time_zone_utc_offset") public int time_zone_utc_offset;
    @c_2("ga_tracking_id") public String ga_tracking_id;
    @c_2("app_download_resolution") public String app_download_resolution;
    @c_2("ad_tag_url") public String ad_tag_url;

    @c_2("app_login_screen") public boolean app_login_screen;
    @c_2("app_login_code") public boolean app_login_code;
    @c_2("facebook_login") public boolean facebook_login;
    @c_2("google_login") public boolean google_login;
    @c_2("apple_login") public boolean apple_login;
    @c_2("app_display_views") public boolean app_display_views;
    @c_2("app_display_progress") public boolean app_display_progress;
    @c_2("app_display_rating") public boolean app_display_rating;
    @c_2("app_display_comments") public boolean app_display_comments;
    @c_2("app_subscription_subscribe") public boolean app_subscription_subscribe;
    @c_2("app_publishing_android") public boolean app_publishing_android;
    @c_2("app_download") public boolean app_download;
    @c_2("app_search") public boolean app_search;
    @c_2("app_search_channel") public boolean app_search_channel;
    @c_2("app_search_category") public boolean app_search_category;
    @c_2("app_display_created_at") public boolean app_display_created_at;
    @c_2("app_display_duration") public boolean app_display_duration;
    @c_2("unified_media") public boolean unified_media;
    @c_2("app_download_expiration") public int app_download_expiration;
    @c_2("subscription_enabled") public boolean subscription_enabled;
    @c_2("tvod_enabled") public boolean tvod_enabled;
    @c_2("donation_enabled") public boolean donation_enabled;
    @c_2("subchannel_navigation") public boolean subchannel_navigation;
    @c_2("user_create_public") public boolean user_create_public;

    @c_2("subscription_public_key") public String subscription_public_key;
    @c_2("subscription_currency_symbol") public String subscription_currency_symbol;

    @c_2("subscription_type") public String subscription_type;
    @c_2("subscription_multiple") public boolean subscription_multiple;
    @c_2("app_download_limit") public int app_download_limit;
    @c_2("user_simultaneous_access") public boolean user_simultaneous_access;

    @c_2("app_navigation_bar") public boolean app_navigation_bar;
    @c_2("app_navigation_bar_position") public String app_navigation_bar_position;

    @c_2("menu_customization") public boolean menu_customization;

    @c_2("video") public TypeInfo videoInfo;
    @c_2("audio") public TypeInfo audioInfo;
    @c_2("embed") public TypeInfo embedInfo;
    @c_2("event") public TypeInfo eventInfo;
    @c_2("guide") public TypeInfo guideInfo;
    @c_2("archive") public TypeInfo archiveInfo;
    @c_2("code") public TypeInfo codeInfo;
    @c_2("achievement") public TypeInfo achievementInfo;
    @c_2("leaderboard") public TypeInfo leaderboardInfo;
    @c_2("page") public TypeInfo pageInfo;
    @c_2("user_group") public TypeInfo userGroupInfo;
    @c_2("subchannel") public TypeInfo subchannelInfo;
    @c_2("quiz") public TypeInfo quizInfo;
    @c_2("category") public TypeInfo categoryInfo;
    @c_2("channel") public TypeInfo channelInfo;
    @c_2("playlist") public TypeInfo playlistInfo;
    @c_2("home") public TypeInfo homeInfo;
    @c_2("community") public TypeInfo communityInfo;
    @c_2("donation") public TypeInfo donationInfo;
    @c_2("tvod") public TypeInfo tvodInfo;

    @c_2("color_primary_bg") public String color_primary_bg;
    @c_2("color_primary_font") public String color_primary_font;
    @c_2("color_header_bg") public String color_header_bg;
    @c_2("color_header_font") public String color_header_font;
    @c_2("color_menu_bg") public String color_menu_bg;
    @c_2("color_menu_font") public String color_menu_font;
    @c_2("color_body_bg") public String color_body_bg;
    @c_2("color_body_font") public String color_body_font;

    @c_2("environment_variables") public LinkedList<EnvironmentVariable> environment_variables;
    @c_2("mobile_config") public MobileConfig mobile_config;
    @c_2("menu_items") public LinkedList<EitvMenuItem> menu_items;

    @c_2("comment_moderation") public boolean comment_moderation;
    @c_2("player_views") public boolean player_views;
    @c_2("player_progress") public boolean player_progress;
    @c_2("player_date") public boolean player_date;
    @c_2("chromecast_enabled") public boolean chromecast_enabled;
    @c_2("achievement_enabled") public boolean achievement_enabled;
    @c_2("achievement_display_leaderboard") public boolean achievement_display_leaderboard;
    @c_2("achievement_certificate") public boolean achievement_certificate;
    @c_2("player_watermark") public boolean player_watermark;
    @c_2("player_watermark_show") public int player_watermark_show;
    @c_2("player_watermark_hide") public int player_watermark_hide;
    @c_2("cached_guide_url") public String cached_guide_url;

    @c_2("subscription_terms_of_service") public String subscription_terms_of_service;
    @c_2("subscription_cancellation_quiz") public QuizzInfo cancellation_quiz;

    public static final String REDIRECT_TYPE_VIDEOS = "redirect_videos_to_page";
    public static final String REDIRECT_TYPE_AUDIOS = "redirect_audios_to_page";
    public static final String CUSTOM_DOWNLOAD_URL = "webview_app_download_url_tag";

    /**
     * Returns the value of the first variable whose name equals the argument. Returns null when
     * the list is null or nothing matches. An entry with a null name throws NullPointerException.
     */
    public String getEnvironmentVariableValue(String name) {
        String environmentVariableValue = null;
        if (environment_variables != null) {
            for (EnvironmentVariable env : environment_variables) {
                if (env.name.equals(name)) {
                    environmentVariableValue = env.value;
                    break;
                }
            }
        }
        return environmentVariableValue;
    }

    /**
     * Unlike environment_variables, menu_items is not null-checked, so it must be set before this
     * is called. An empty list returns false.
     */
    public boolean haveAvailableMenuItems () {
        for (EitvMenuItem info : menu_items) {
            if (info.available) return true;
        }

        return false;
    }

    /**
     * True only when currentAppVersion is strictly above android_mobile_version. With "40", 41
     * gives true and 40 gives false. A missing or empty version gives false. A non-numeric version
     * throws NumberFormatException to the caller.
     */
    public boolean isAppOnAppStoreRevision(int currentAppVersion)  {
        boolean isAppOnAppStoreRevision = false;
        if (mobile_config != null && mobile_config.android_mobile_version != null && !mobile_config.android_mobile_version.equals("")) {
            int minimumAppVersion = Integer.parseInt(mobile_config.android_mobile_version);
            int appVersion = currentAppVersion;
            if (appVersion > minimumAppVersion) {
                isAppOnAppStoreRevision = true;
            }
        }
        return isAppOnAppStoreRevision;
    }

    /**
     * Mirrors isAppOnAppStoreRevision but is true only when the current version is strictly below.
     * With "40", 39 is out of date and 40 is not. An equal version counts as neither out of date
     * nor in revision. A missing or empty version gives false, and a non-numeric one throws
     * NumberFormatException.
     */
    public boolean isAppOutOfDate(int currentAppVersion)  {
        boolean isAppOutOfDate = false;
        if (mobile_config != null && mobile_config.android_mobile_version != null && !mobile_config.android_mobile_version.equals("")) {
            int minimumAppVersion = Integer.parseInt(mobile_config.android_mobile_version);
            int appVersion = currentAppVersion;
            if (appVersion < minimumAppVersion) {
                isAppOutOfDate = true;
            }
        }
        return isAppOutOfDate;
    }

}
