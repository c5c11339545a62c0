package com.cymeno.treadmill.trainer.model.videostream;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the video stream server: the id of the stored stream.
 */
public class VideoStreamResponse {

    /**
     * Read as a string; Gson also accepts a numeric id here and keeps its digits as text.
     */
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
