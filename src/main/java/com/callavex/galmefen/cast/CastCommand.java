/*
 * Pairs a command type, one of the constants below, with a string parameter; Gson writes and reads
 * the two fields under the JSON keys type and param.
 */
package com.callavex.galmefen.cast;

import com.google.gson.annotations.SerializedName;

/**
 * Cast command with a type and a parameter; types: getStatus, stopCasting, loadVideo, seekVideo, playVideo, pauseVideo, stopVideo
 */
public class CastCommand {
    
    public static final String COMMAND_GET_STATUS = "getStatus";
    public static final String COMMAND_STOP_CASTING = "stopCasting";
    public static final String COMMAND_LOAD_VIDEO = "loadVideo";
    public static final String COMMAND_SEEK_TO = "seekVideo";
    public static final String COMMAND_PLAY_VIDEO = "playVideo";
    public static final String COMMAND_PAUSE_VIDEO = "pauseVideo";
    public static final String COMMAND_STOP_VIDEO = "stopVideo";

    @SerializedName("type")
    private String type;

    @SerializedName("param")
    private String param;

    /**
     * The setters are private, so type and param are fixed once the object is built; neither is
     * checked, so any string or null is kept as given.
     */
    public CastCommand(String type, String param){
        setType(type);
        setParam(param);
    }

    public String getParam() {
        return param;
    }

    private void setParam(String param) {
        this.param = param;
    }

    public String getType() {
        return type;
    }

    private void setType(String type) {
        this.type = type;
    }

    
}
