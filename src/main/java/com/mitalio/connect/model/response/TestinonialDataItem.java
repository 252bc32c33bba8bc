/*
 * Holds one testimonial: its text and feedback message, a rating kept as a string, its source, a
 * time stamp, and the posting user's id and name.
 */
package com.mitalio.connect.model.response;

public class TestinonialDataItem{
	private String feedbackMessage;
	private String id;
	private String rating;
	private String source;
	private String testimonial;
	/**
	 * timeStamp is a boxed Long, so getTimeStamp may return null, and unboxing it would throw
	 * NullPointerException.
	 */
	private Long timeStamp;
	private String userId;
	private String userName;

	public String getFeedbackMessage(){
		return feedbackMessage;
	}

	public String getId(){
		return id;
	}

	public String getRating(){
		return rating;
	}

	public String getSource(){
		return source;
	}

	public String getTestimonial(){
		return testimonial;
	}

	public Long getTimeStamp(){
		return timeStamp;
	}

	public String getUserId(){
		return userId;
	}

	public String getUserName(){
		return userName;
	}
}
