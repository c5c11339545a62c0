/*
 * Holds a user's name, gender, email, profile picture and personal-training value for a feed. It
 * has no constructor arguments and no JSON annotations, so Gson would use the field names as keys.
 */
package com.cymeno.treadmill.trainer.model.feed;

public class FeedProfile
{
	private String name;
	private int gender;
	private String emailId;
	private String profilePic;
	private int isForPersonalTraining;

	public String getEmailId()
	{
		return emailId;
	}

	public int getGender()
	{
		return gender;
	}

	public int getIsForPersonalTraining()
	{
		return isForPersonalTraining;
	}

	public String getName()
	{
		return name;
	}

	public String getProfilePic()
	{
		return profilePic;
	}

	public void setEmailId(String emailId)
	{
		this.emailId = emailId;
	}

	/**
	 * Gson reads and writes fields directly, so this setter's name does not change the
	 * isForPersonalTraining key.
	 */
	public void setForPersonalTraining(int forPersonalTraining)
	{
		isForPersonalTraining = forPersonalTraining;
	}

	public void setGender(int gender)
	{
		this.gender = gender;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setProfilePic(String profilePic)
	{
		this.profilePic = profilePic;
	}
}
