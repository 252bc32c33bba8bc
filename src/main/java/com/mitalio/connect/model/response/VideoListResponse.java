/*
 * Wraps a list of video items with a message and an int status; getData returns the held list
 * itself.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class VideoListResponse{
	private List<VideoDataItem> data;
	private String message;
	private int status;

	public List<VideoDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}
}
