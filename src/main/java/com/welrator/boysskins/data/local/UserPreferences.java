package com.welrator.boysskins.data.local;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class UserPreferences extends GeneratedMessageLite<UserPreferences, UserPreferences.Builder>
        implements MessageLiteOrBuilder {

    private int schemaVersion_;
    public static final int SCHEMA_VERSION_FIELD_NUMBER = 1;

    private int maxVideos_;
    public static final int MAX_VIDEOS_FIELD_NUMBER = 2;

    private int cooldownSec_;
    public static final int COOLDOWN_SEC_FIELD_NUMBER = 3;

    private int svAdCount_;
    public static final int SV_AD_COUNT_FIELD_NUMBER = 4;

    private int adCount_;
    public static final int AD_COUNT_FIELD_NUMBER = 5;

    private int itemsCountHome_;
    public static final int ITEMS_COUNT_HOME_FIELD_NUMBER = 6;

    private int scrollPosHome_;
    public static final int SCROLL_POS_HOME_FIELD_NUMBER = 7;

    private int itemsCountTopFavs_;
    public static final int ITEMS_COUNT_TOP_FAVS_FIELD_NUMBER = 8;

    private int scrollPosTopFavs_;
    public static final int SCROLL_POS_TOP_FAVS_FIELD_NUMBER = 9;

    private int itemsCountTopViews_;
    public static final int ITEMS_COUNT_TOP_VIEWS_FIELD_NUMBER = 10;

    private int scrollPosTopViews_;
    public static final int SCROLL_POS_TOP_VIEWS_FIELD_NUMBER = 11;

    private int svAdShowAt_;
    public static final int SV_AD_SHOW_AT_FIELD_NUMBER = 12;

    private int aiUpload_;
    public static final int AI_UPLOAD_FIELD_NUMBER = 13;

    private int lastPackId_;
    public static final int LAST_PACK_ID_FIELD_NUMBER = 14;

    private int adShowAt_;
    public static final int AD_SHOW_AT_FIELD_NUMBER = 15;

    private int videoAdCount_;
    public static final int VIDEO_AD_COUNT_FIELD_NUMBER = 16;

    private int freeAiGenerations_;
    public static final int FREE_AI_GENERATIONS_FIELD_NUMBER = 17;

    private int streakCount_;
    public static final int STREAK_COUNT_FIELD_NUMBER = 18;

    private int aiJobMinInterval_;
    public static final int AI_JOB_MIN_INTERVAL_FIELD_NUMBER = 19;

    private int aiJobUpdateInterval_;
    public static final int AI_JOB_UPDATE_INTERVAL_FIELD_NUMBER = 20;

    private boolean showStats_;
    public static final int SHOW_STATS_FIELD_NUMBER = 21;

    private boolean tagsStat_;
    public static final int TAGS_STAT_FIELD_NUMBER = 22;

    private boolean demoMode_;
    public static final int DEMO_MODE_FIELD_NUMBER = 23;

    private boolean show3D_;
    public static final int SHOW_3D_FIELD_NUMBER = 24;

    private boolean allowUpload_;
    public static final int ALLOW_UPLOAD_FIELD_NUMBER = 25;

    private boolean uploadRulesAccepted_;
    public static final int UPLOAD_RULES_ACCEPTED_FIELD_NUMBER = 26;

    private boolean tagsSearch_;
    public static final int TAGS_SEARCH_FIELD_NUMBER = 27;

    private boolean streakEnable_;
    public static final int STREAK_ENABLE_FIELD_NUMBER = 28;

    private boolean aiJobIsAlex_;
    public static final int AI_JOB_IS_ALEX_FIELD_NUMBER = 29;

    private boolean aiJobIsUsingFreeGeneration_;
    public static final int AI_JOB_IS_USING_FREE_GENERATION_FIELD_NUMBER = 30;

    private boolean dailyRemindersEnabled_;
    public static final int DAILY_REMINDERS_ENABLED_FIELD_NUMBER = 31;

    private long nextVideoTime_;
    public static final int NEXT_VIDEO_TIME_FIELD_NUMBER = 32;

    private long lastStreakHeartbeatDate_;
    public static final int LAST_STREAK_HEARTBEAT_DATE_FIELD_NUMBER = 33;

    private long aiJobStartTime_;
    public static final int AI_JOB_START_TIME_FIELD_NUMBER = 34;

    private long appInstallDate_;
    public static final int APP_INSTALL_DATE_FIELD_NUMBER = 35;

    private String aiJobId_ = "";
    public static final int AI_JOB_ID_FIELD_NUMBER = 36;

    private String aiJobPrompt_ = "";
    public static final int AI_JOB_PROMPT_FIELD_NUMBER = 37;

    private String aiJobRunpodKey_ = "";
    public static final int AI_JOB_RUNPOD_KEY_FIELD_NUMBER = 38;

    private String aiJobEndpointId_ = "";
    public static final int AI_JOB_ENDPOINT_ID_FIELD_NUMBER = 39;

    private UserPreferences() {
    }

    public int getSchemaVersion() {
        return schemaVersion_;
    }

    public int getMaxVideos() {
        return maxVideos_;
    }

    public int getCooldownSec() {
        return cooldownSec_;
    }

    public int getSvAdCount() {
        return svAdCount_;
    }

    public int getAdCount() {
        return adCount_;
    }

    public int getItemsCountHome() {
        return itemsCountHome_;
    }

    public int getScrollPosHome() {
        return scrollPosHome_;
    }

    public int getItemsCountTopFavs() {
        return itemsCountTopFavs_;
    }

    public int getScrollPosTopFavs() {
        return scrollPosTopFavs_;
    }

    public int getItemsCountTopViews() {
        return itemsCountTopViews_;
    }

    public int getScrollPosTopViews() {
        return scrollPosTopViews_;
    }

    public int getSvAdShowAt() {
        return svAdShowAt_;
    }

    public int getAiUpload() {
        return aiUpload_;
    }

    public int getLastPackId() {
        return lastPackId_;
    }

    public int getAdShowAt() {
        return adShowAt_;
    }

    public int getVideoAdCount() {
        return videoAdCount_;
    }

    public int getFreeAiGenerations() {
        return freeAiGenerations_;
    }

    public int getStreakCount() {
        return streakCount_;
    }

    public int getAiJobMinInterval() {
        return aiJobMinInterval_;
    }

    public int getAiJobUpdateInterval() {
        return aiJobUpdateInterval_;
    }

    public boolean getShowStats() {
        return showStats_;
    }

    public boolean getTagsStat() {
        return tagsStat_;
    }

    public boolean getDemoMode() {
        return demoMode_;
    }

    public boolean getShow3D() {
        return show3D_;
    }

    public boolean getAllowUpload() {
        return allowUpload_;
    }

    public boolean getUploadRulesAccepted() {
        return uploadRulesAccepted_;
    }

    public boolean getTagsSearch() {
        return tagsSearch_;
    }

    public boolean getStreakEnable() {
        return streakEnable_;
    }

    public boolean getAiJobIsAlex() {
        return aiJobIsAlex_;
    }

    public boolean getAiJobIsUsingFreeGeneration() {
        return aiJobIsUsingFreeGeneration_;
    }

    public boolean getDailyRemindersEnabled() {
        return dailyRemindersEnabled_;
    }

    public long getNextVideoTime() {
        return nextVideoTime_;
    }

    public long getLastStreakHeartbeatDate() {
        return lastStreakHeartbeatDate_;
    }

    public long getAiJobStartTime() {
        return aiJobStartTime_;
    }

    public long getAppInstallDate() {
        return appInstallDate_;
    }

    public String getAiJobId() {
        return aiJobId_;
    }

    public ByteString getAiJobIdBytes() {
        return ByteString.copyFromUtf8(aiJobId_);
    }

    public String getAiJobPrompt() {
        return aiJobPrompt_;
    }

    public ByteString getAiJobPromptBytes() {
        return ByteString.copyFromUtf8(aiJobPrompt_);
    }

    public String getAiJobRunpodKey() {
        return aiJobRunpodKey_;
    }

    public ByteString getAiJobRunpodKeyBytes() {
        return ByteString.copyFromUtf8(aiJobRunpodKey_);
    }

    public String getAiJobEndpointId() {
        return aiJobEndpointId_;
    }

    public ByteString getAiJobEndpointIdBytes() {
        return ByteString.copyFromUtf8(aiJobEndpointId_);
    }

    public static UserPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<UserPreferences, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getSchemaVersion() {
            return instance.getSchemaVersion();
        }

        public Builder setSchemaVersion(int value) {
            copyOnWrite();
            instance.setSchemaVersion(value);
            return this;
        }

        public Builder clearSchemaVersion() {
            copyOnWrite();
            instance.clearSchemaVersion();
            return this;
        }

        public int getMaxVideos() {
            return instance.getMaxVideos();
        }

        public Builder setMaxVideos(int value) {
            copyOnWrite();
            instance.setMaxVideos(value);
            return this;
        }

        public Builder clearMaxVideos() {
            copyOnWrite();
            instance.clearMaxVideos();
            return this;
        }

        public int getCooldownSec() {
            return instance.getCooldownSec();
        }

        public Builder setCooldownSec(int value) {
            copyOnWrite();
            instance.setCooldownSec(value);
            return this;
        }

        public Builder clearCooldownSec() {
            copyOnWrite();
            instance.clearCooldownSec();
            return this;
        }

        public int getSvAdCount() {
            return instance.getSvAdCount();
        }

        public Builder setSvAdCount(int value) {
            copyOnWrite();
            instance.setSvAdCount(value);
            return this;
        }

        public Builder clearSvAdCount() {
            copyOnWrite();
            instance.clearSvAdCount();
            return this;
        }

        public int getAdCount() {
            return instance.getAdCount();
        }

        public Builder setAdCount(int value) {
            copyOnWrite();
            instance.setAdCount(value);
            return this;
        }

        public Builder clearAdCount() {
            copyOnWrite();
            instance.clearAdCount();
            return this;
        }

        public int getItemsCountHome() {
            return instance.getItemsCountHome();
        }

        public Builder setItemsCountHome(int value) {
            copyOnWrite();
            instance.setItemsCountHome(value);
            return this;
        }

        public Builder clearItemsCountHome() {
            copyOnWrite();
            instance.clearItemsCountHome();
            return this;
        }

        public int getScrollPosHome() {
            return instance.getScrollPosHome();
        }

        public Builder setScrollPosHome(int value) {
            copyOnWrite();
            instance.setScrollPosHome(value);
            return this;
        }

        public Builder clearScrollPosHome() {
            copyOnWrite();
            instance.clearScrollPosHome();
            return this;
        }

        public int getItemsCountTopFavs() {
            return instance.getItemsCountTopFavs();
        }

        public Builder setItemsCountTopFavs(int value) {
            copyOnWrite();
            instance.setItemsCountTopFavs(value);
            return this;
        }

        public Builder clearItemsCountTopFavs() {
            copyOnWrite();
            instance.clearItemsCountTopFavs();
            return this;
        }

        public int getScrollPosTopFavs() {
            return instance.getScrollPosTopFavs();
        }

        public Builder setScrollPosTopFavs(int value) {
            copyOnWrite();
            instance.setScrollPosTopFavs(value);
            return this;
        }

        public Builder clearScrollPosTopFavs() {
            copyOnWrite();
            instance.clearScrollPosTopFavs();
            return this;
        }

        public int getItemsCountTopViews() {
            return instance.getItemsCountTopViews();
        }

        public Builder setItemsCountTopViews(int value) {
            copyOnWrite();
            instance.setItemsCountTopViews(value);
            return this;
        }

        public Builder clearItemsCountTopViews() {
            copyOnWrite();
            instance.clearItemsCountTopViews();
            return this;
        }

        public int getScrollPosTopViews() {
            return instance.getScrollPosTopViews();
        }

        public Builder setScrollPosTopViews(int value) {
            copyOnWrite();
            instance.setScrollPosTopViews(value);
            return this;
        }

        public Builder clearScrollPosTopViews() {
            copyOnWrite();
            instance.clearScrollPosTopViews();
            return this;
        }

        public int getSvAdShowAt() {
            return instance.getSvAdShowAt();
        }

        public Builder setSvAdShowAt(int value) {
            copyOnWrite();
            instance.setSvAdShowAt(value);
            return this;
        }

        public Builder clearSvAdShowAt() {
            copyOnWrite();
            instance.clearSvAdShowAt();
            return this;
        }

        public int getAiUpload() {
            return instance.getAiUpload();
        }

        public Builder setAiUpload(int value) {
            copyOnWrite();
            instance.setAiUpload(value);
            return this;
        }

        public Builder clearAiUpload() {
            copyOnWrite();
            instance.clearAiUpload();
            return this;
        }

        public int getLastPackId() {
            return instance.getLastPackId();
        }

        public Builder setLastPackId(int value) {
            copyOnWrite();
            instance.setLastPackId(value);
            return this;
        }

        public Builder clearLastPackId() {
            copyOnWrite();
            instance.clearLastPackId();
            return this;
        }

        public int getAdShowAt() {
            return instance.getAdShowAt();
        }

        public Builder setAdShowAt(int value) {
            copyOnWrite();
            instance.setAdShowAt(value);
            return this;
        }

        public Builder clearAdShowAt() {
            copyOnWrite();
            instance.clearAdShowAt();
            return this;
        }

        public int getVideoAdCount() {
            return instance.getVideoAdCount();
        }

        public Builder setVideoAdCount(int value) {
            copyOnWrite();
            instance.setVideoAdCount(value);
            return this;
        }

        public Builder clearVideoAdCount() {
            copyOnWrite();
            instance.clearVideoAdCount();
            return this;
        }

        public int getFreeAiGenerations() {
            return instance.getFreeAiGenerations();
        }

        public Builder setFreeAiGenerations(int value) {
            copyOnWrite();
            instance.setFreeAiGenerations(value);
            return this;
        }

        public Builder clearFreeAiGenerations() {
            copyOnWrite();
            instance.clearFreeAiGenerations();
            return this;
        }

        public int getStreakCount() {
            return instance.getStreakCount();
        }

        public Builder setStreakCount(int value) {
            copyOnWrite();
            instance.setStreakCount(value);
            return this;
        }

        public Builder clearStreakCount() {
            copyOnWrite();
            instance.clearStreakCount();
            return this;
        }

        public int getAiJobMinInterval() {
            return instance.getAiJobMinInterval();
        }

        public Builder setAiJobMinInterval(int value) {
            copyOnWrite();
            instance.setAiJobMinInterval(value);
            return this;
        }

        public Builder clearAiJobMinInterval() {
            copyOnWrite();
            instance.clearAiJobMinInterval();
            return this;
        }

        public int getAiJobUpdateInterval() {
            return instance.getAiJobUpdateInterval();
        }

        public Builder setAiJobUpdateInterval(int value) {
            copyOnWrite();
            instance.setAiJobUpdateInterval(value);
            return this;
        }

        public Builder clearAiJobUpdateInterval() {
            copyOnWrite();
            instance.clearAiJobUpdateInterval();
            return this;
        }

        public boolean getShowStats() {
            return instance.getShowStats();
        }

        public Builder setShowStats(boolean value) {
            copyOnWrite();
            instance.setShowStats(value);
            return this;
        }

        public Builder clearShowStats() {
            copyOnWrite();
            instance.clearShowStats();
            return this;
        }

        public boolean getTagsStat() {
            return instance.getTagsStat();
        }

        public Builder setTagsStat(boolean value) {
            copyOnWrite();
            instance.setTagsStat(value);
            return this;
        }

        public Builder clearTagsStat() {
            copyOnWrite();
            instance.clearTagsStat();
            return this;
        }

        public boolean getDemoMode() {
            return instance.getDemoMode();
        }

        public Builder setDemoMode(boolean value) {
            copyOnWrite();
            instance.setDemoMode(value);
            return this;
        }

        public Builder clearDemoMode() {
            copyOnWrite();
            instance.clearDemoMode();
            return this;
        }

        public boolean getShow3D() {
            return instance.getShow3D();
        }

        public Builder setShow3D(boolean value) {
            copyOnWrite();
            instance.setShow3D(value);
            return this;
        }

        public Builder clearShow3D() {
            copyOnWrite();
            instance.clearShow3D();
            return this;
        }

        public boolean getAllowUpload() {
            return instance.getAllowUpload();
        }

        public Builder setAllowUpload(boolean value) {
            copyOnWrite();
            instance.setAllowUpload(value);
            return this;
        }

        public Builder clearAllowUpload() {
            copyOnWrite();
            instance.clearAllowUpload();
            return this;
        }

        public boolean getUploadRulesAccepted() {
            return instance.getUploadRulesAccepted();
        }

        public Builder setUploadRulesAccepted(boolean value) {
            copyOnWrite();
            instance.setUploadRulesAccepted(value);
            return this;
        }

        public Builder clearUploadRulesAccepted() {
            copyOnWrite();
            instance.clearUploadRulesAccepted();
            return this;
        }

        public boolean getTagsSearch() {
            return instance.getTagsSearch();
        }

        public Builder setTagsSearch(boolean value) {
            copyOnWrite();
            instance.setTagsSearch(value);
            return this;
        }

        public Builder clearTagsSearch() {
            copyOnWrite();
            instance.clearTagsSearch();
            return this;
        }

        public boolean getStreakEnable() {
            return instance.getStreakEnable();
        }

        public Builder setStreakEnable(boolean value) {
            copyOnWrite();
            instance.setStreakEnable(value);
            return this;
        }

        public Builder clearStreakEnable() {
            copyOnWrite();
            instance.clearStreakEnable();
            return this;
        }

        public boolean getAiJobIsAlex() {
            return instance.getAiJobIsAlex();
        }

        public Builder setAiJobIsAlex(boolean value) {
            copyOnWrite();
            instance.setAiJobIsAlex(value);
            return this;
        }

        public Builder clearAiJobIsAlex() {
            copyOnWrite();
            instance.clearAiJobIsAlex();
            return this;
        }

        public boolean getAiJobIsUsingFreeGeneration() {
            return instance.getAiJobIsUsingFreeGeneration();
        }

        public Builder setAiJobIsUsingFreeGeneration(boolean value) {
            copyOnWrite();
            instance.setAiJobIsUsingFreeGeneration(value);
            return this;
        }

        public Builder clearAiJobIsUsingFreeGeneration() {
            copyOnWrite();
            instance.clearAiJobIsUsingFreeGeneration();
            return this;
        }

        public boolean getDailyRemindersEnabled() {
            return instance.getDailyRemindersEnabled();
        }

        public Builder setDailyRemindersEnabled(boolean value) {
            copyOnWrite();
            instance.setDailyRemindersEnabled(value);
            return this;
        }

        public Builder clearDailyRemindersEnabled() {
            copyOnWrite();
            instance.clearDailyRemindersEnabled();
            return this;
        }

        public long getNextVideoTime() {
            return instance.getNextVideoTime();
        }

        public Builder setNextVideoTime(long value) {
            copyOnWrite();
            instance.setNextVideoTime(value);
            return this;
        }

        public Builder clearNextVideoTime() {
            copyOnWrite();
            instance.clearNextVideoTime();
            return this;
        }

        public long getLastStreakHeartbeatDate() {
            return instance.getLastStreakHeartbeatDate();
        }

        public Builder setLastStreakHeartbeatDate(long value) {
            copyOnWrite();
            instance.setLastStreakHeartbeatDate(value);
            return this;
        }

        public Builder clearLastStreakHeartbeatDate() {
            copyOnWrite();
            instance.clearLastStreakHeartbeatDate();
            return this;
        }

        public long getAiJobStartTime() {
            return instance.getAiJobStartTime();
        }

        public Builder setAiJobStartTime(long value) {
            copyOnWrite();
            instance.setAiJobStartTime(value);
            return this;
        }

        public Builder clearAiJobStartTime() {
            copyOnWrite();
            instance.clearAiJobStartTime();
            return this;
        }

        public long getAppInstallDate() {
            return instance.getAppInstallDate();
        }

        public Builder setAppInstallDate(long value) {
            copyOnWrite();
            instance.setAppInstallDate(value);
            return this;
        }

        public Builder clearAppInstallDate() {
            copyOnWrite();
            instance.clearAppInstallDate();
            return this;
        }

        public String getAiJobId() {
            return instance.getAiJobId();
        }

        public ByteString getAiJobIdBytes() {
            return instance.getAiJobIdBytes();
        }

        public Builder setAiJobId(String value) {
            copyOnWrite();
            instance.setAiJobId(value);
            return this;
        }

        public Builder setAiJobIdBytes(ByteString value) {
            copyOnWrite();
            instance.setAiJobIdBytes(value);
            return this;
        }

        public Builder clearAiJobId() {
            copyOnWrite();
            instance.clearAiJobId();
            return this;
        }

        public String getAiJobPrompt() {
            return instance.getAiJobPrompt();
        }

        public ByteString getAiJobPromptBytes() {
            return instance.getAiJobPromptBytes();
        }

        public Builder setAiJobPrompt(String value) {
            copyOnWrite();
            instance.setAiJobPrompt(value);
            return this;
        }

        public Builder setAiJobPromptBytes(ByteString value) {
            copyOnWrite();
            instance.setAiJobPromptBytes(value);
            return this;
        }

        public Builder clearAiJobPrompt() {
            copyOnWrite();
            instance.clearAiJobPrompt();
            return this;
        }

        public String getAiJobRunpodKey() {
            return instance.getAiJobRunpodKey();
        }

        public ByteString getAiJobRunpodKeyBytes() {
            return instance.getAiJobRunpodKeyBytes();
        }

        public Builder setAiJobRunpodKey(String value) {
            copyOnWrite();
            instance.setAiJobRunpodKey(value);
            return this;
        }

        public Builder setAiJobRunpodKeyBytes(ByteString value) {
            copyOnWrite();
            instance.setAiJobRunpodKeyBytes(value);
            return this;
        }

        public Builder clearAiJobRunpodKey() {
            copyOnWrite();
            instance.clearAiJobRunpodKey();
            return this;
        }

        public String getAiJobEndpointId() {
            return instance.getAiJobEndpointId();
        }

        public ByteString getAiJobEndpointIdBytes() {
            return instance.getAiJobEndpointIdBytes();
        }

        public Builder setAiJobEndpointId(String value) {
            copyOnWrite();
            instance.setAiJobEndpointId(value);
            return this;
        }

        public Builder setAiJobEndpointIdBytes(ByteString value) {
            copyOnWrite();
            instance.setAiJobEndpointIdBytes(value);
            return this;
        }

        public Builder clearAiJobEndpointId() {
            copyOnWrite();
            instance.clearAiJobEndpointId();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation; unhandled ones throw.
        switch (method.ordinal()) {
            case 3:
                return new UserPreferences();
            case 4:
                return new Builder();
            case 2:
                Object[] objects = {
                        "schemaVersion_", "maxVideos_", "cooldownSec_", "svAdCount_", "adCount_",
                        "itemsCountHome_", "scrollPosHome_", "itemsCountTopFavs_", "scrollPosTopFavs_",
                        "itemsCountTopViews_", "scrollPosTopViews_", "svAdShowAt_", "aiUpload_",
                        "lastPackId_", "adShowAt_", "videoAdCount_", "freeAiGenerations_", "streakCount_",
                        "aiJobMinInterval_", "aiJobUpdateInterval_", "showStats_", "tagsStat_",
                        "demoMode_", "show3D_", "allowUpload_", "uploadRulesAccepted_", "tagsSearch_",
                        "streakEnable_", "aiJobIsAlex_", "aiJobIsUsingFreeGeneration_",
                        "dailyRemindersEnabled_", "nextVideoTime_", "lastStreakHeartbeatDate_",
                        "aiJobStartTime_", "appInstallDate_", "aiJobId_", "aiJobPrompt_",
                        "aiJobRunpodKey_", "aiJobEndpointId_",
                };
                java.lang.String info =
                        "\u0000\'\u0000\u0000\u0001\'\'\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003"
                                +
                                "\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004"
                                +
                                "\u000b\u0004\f\u0004\r\u0004\u000e\u0004\u000f\u0004\u0010\u0004\u0011\u0004"
                                +
                                "\u0012\u0004\u0013\u0004\u0014\u0004\u0015\u0007\u0016\u0007\u0017\u0007"
                                +
                                "\u0018\u0007\u0019\u0007\u001a\u0007\u001b\u0007\u001c\u0007\u001d\u0007"
                                +
                                "\u001e\u0007\u001f\u0007 \u0002!\u0002\"\u0002#\u0002$\u0208"
                                +
                                "%\u0208&\u0208\'\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UserPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0:
                return (byte) 1;
        }
        throw new NullPointerException();
    }

    // <editor-fold desc="Field setters/clearers">
    private void setSchemaVersion(int value) {
        schemaVersion_ = value;
    }

    private void clearSchemaVersion() {
        schemaVersion_ = 0;
    }

    private void setMaxVideos(int value) {
        maxVideos_ = value;
    }

    private void clearMaxVideos() {
        maxVideos_ = 0;
    }

    private void setCooldownSec(int value) {
        cooldownSec_ = value;
    }

    private void clearCooldownSec() {
        cooldownSec_ = 0;
    }

    private void setSvAdCount(int value) {
        svAdCount_ = value;
    }

    private void clearSvAdCount() {
        svAdCount_ = 0;
    }

    private void setAdCount(int value) {
        adCount_ = value;
    }

    private void clearAdCount() {
        adCount_ = 0;
    }

    private void setItemsCountHome(int value) {
        itemsCountHome_ = value;
    }

    private void clearItemsCountHome() {
        itemsCountHome_ = 0;
    }

    private void setScrollPosHome(int value) {
        scrollPosHome_ = value;
    }

    private void clearScrollPosHome() {
        scrollPosHome_ = 0;
    }

    private void setItemsCountTopFavs(int value) {
        itemsCountTopFavs_ = value;
    }

    private void clearItemsCountTopFavs() {
        itemsCountTopFavs_ = 0;
    }

    private void setScrollPosTopFavs(int value) {
        scrollPosTopFavs_ = value;
    }

    private void clearScrollPosTopFavs() {
        scrollPosTopFavs_ = 0;
    }

    private void setItemsCountTopViews(int value) {
        itemsCountTopViews_ = value;
    }

    private void clearItemsCountTopViews() {
        itemsCountTopViews_ = 0;
    }

    private void setScrollPosTopViews(int value) {
        scrollPosTopViews_ = value;
    }

    private void clearScrollPosTopViews() {
        scrollPosTopViews_ = 0;
    }

    private void setSvAdShowAt(int value) {
        svAdShowAt_ = value;
    }

    private void clearSvAdShowAt() {
        svAdShowAt_ = 0;
    }

    private void setAiUpload(int value) {
        aiUpload_ = value;
    }

    private void clearAiUpload() {
        aiUpload_ = 0;
    }

    private void setLastPackId(int value) {
        lastPackId_ = value;
    }

    private void clearLastPackId() {
        lastPackId_ = 0;
    }

    private void setAdShowAt(int value) {
        adShowAt_ = value;
    }

    private void clearAdShowAt() {
        adShowAt_ = 0;
    }

    private void setVideoAdCount(int value) {
        videoAdCount_ = value;
    }

    private void clearVideoAdCount() {
        videoAdCount_ = 0;
    }

    private void setFreeAiGenerations(int value) {
        freeAiGenerations_ = value;
    }

    private void clearFreeAiGenerations() {
        freeAiGenerations_ = 0;
    }

    private void setStreakCount(int value) {
        streakCount_ = value;
    }

    private void clearStreakCount() {
        streakCount_ = 0;
    }

    private void setAiJobMinInterval(int value) {
        aiJobMinInterval_ = value;
    }

    private void clearAiJobMinInterval() {
        aiJobMinInterval_ = 0;
    }

    private void setAiJobUpdateInterval(int value) {
        aiJobUpdateInterval_ = value;
    }

    private void clearAiJobUpdateInterval() {
        aiJobUpdateInterval_ = 0;
    }

    private void setShowStats(boolean value) {
        showStats_ = value;
    }

    private void clearShowStats() {
        showStats_ = false;
    }

    private void setTagsStat(boolean value) {
        tagsStat_ = value;
    }

    private void clearTagsStat() {
        tagsStat_ = false;
    }

    private void setDemoMode(boolean value) {
        demoMode_ = value;
    }

    private void clearDemoMode() {
        demoMode_ = false;
    }

    private void setShow3D(boolean value) {
        show3D_ = value;
    }

    private void clearShow3D() {
        show3D_ = false;
    }

    private void setAllowUpload(boolean value) {
        allowUpload_ = value;
    }

    private void clearAllowUpload() {
        allowUpload_ = false;
    }

    private void setUploadRulesAccepted(boolean value) {
        uploadRulesAccepted_ = value;
    }

    private void clearUploadRulesAccepted() {
        uploadRulesAccepted_ = false;
    }

    private void setTagsSearch(boolean value) {
        tagsSearch_ = value;
    }

    private void clearTagsSearch() {
        tagsSearch_ = false;
    }

    private void setStreakEnable(boolean value) {
        streakEnable_ = value;
    }

    private void clearStreakEnable() {
        streakEnable_ = false;
    }

    private void setAiJobIsAlex(boolean value) {
        aiJobIsAlex_ = value;
    }

    private void clearAiJobIsAlex() {
        aiJobIsAlex_ = false;
    }

    private void setAiJobIsUsingFreeGeneration(boolean value) {
        aiJobIsUsingFreeGeneration_ = value;
    }

    private void clearAiJobIsUsingFreeGeneration() {
        aiJobIsUsingFreeGeneration_ = false;
    }

    private void setDailyRemindersEnabled(boolean value) {
        dailyRemindersEnabled_ = value;
    }

    private void clearDailyRemindersEnabled() {
        dailyRemindersEnabled_ = false;
    }

    private void setNextVideoTime(long value) {
        nextVideoTime_ = value;
    }

    private void clearNextVideoTime() {
        nextVideoTime_ = 0L;
    }

    private void setLastStreakHeartbeatDate(long value) {
        lastStreakHeartbeatDate_ = value;
    }

    private void clearLastStreakHeartbeatDate() {
        lastStreakHeartbeatDate_ = 0L;
    }

    private void setAiJobStartTime(long value) {
        aiJobStartTime_ = value;
    }

    private void clearAiJobStartTime() {
        aiJobStartTime_ = 0L;
    }

    private void setAppInstallDate(long value) {
        appInstallDate_ = value;
    }

    private void clearAppInstallDate() {
        appInstallDate_ = 0L;
    }

    private void setAiJobId(String value) {
        aiJobId_ = Objects.requireNonNull(value);
    }

    private void setAiJobIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        aiJobId_ = value.toStringUtf8();
    }

    private void clearAiJobId() {
        aiJobId_ = getDefaultInstance().getAiJobId();
    }

    private void setAiJobPrompt(String value) {
        aiJobPrompt_ = Objects.requireNonNull(value);
    }

    private void setAiJobPromptBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        aiJobPrompt_ = value.toStringUtf8();
    }

    private void clearAiJobPrompt() {
        aiJobPrompt_ = getDefaultInstance().getAiJobPrompt();
    }

    private void setAiJobRunpodKey(String value) {
        aiJobRunpodKey_ = Objects.requireNonNull(value);
    }

    private void setAiJobRunpodKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        aiJobRunpodKey_ = value.toStringUtf8();
    }

    private void clearAiJobRunpodKey() {
        aiJobRunpodKey_ = getDefaultInstance().getAiJobRunpodKey();
    }

    private void setAiJobEndpointId(String value) {
        aiJobEndpointId_ = Objects.requireNonNull(value);
    }

    private void setAiJobEndpointIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        aiJobEndpointId_ = value.toStringUtf8();
    }

    private void clearAiJobEndpointId() {
        aiJobEndpointId_ = getDefaultInstance().getAiJobEndpointId();
    }

    // </editor-fold>

    private static final UserPreferences DEFAULT_INSTANCE;

    static {
        UserPreferences defaultInstance = new UserPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, defaultInstance);
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserPreferences> PARSER;

    public static Parser<UserPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
