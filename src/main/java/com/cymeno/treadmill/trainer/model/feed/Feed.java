/*
 * Represents one workout entry in a feed. Gson fills the annotated fields from snake_case JSON
 * keys, while name, gender, profilePic and isForPersonalTraining carry no annotation and map by
 * their own field names. The object can also be built by hand through the constructor and passed
 * on through Java serialization, since every field is a primitive or a String. The setters
 * overwrite fields one at a time, and toString prints a subset for logging.
 */
package com.cymeno.treadmill.trainer.model.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields changes it, and instances serialized before the change then fail to deserialize.
 */
public class Feed implements Serializable
{

	/**
	 * Calories is a double, while the heart-rate values below are floats and hold only about seven
	 * significant digits.
	 */
	@SerializedName("calories")
	private double calories;

	@SerializedName("avg_heart_rate")
	private float avgHeartRate;

	@SerializedName("heart_rate_zone_1")
	private float heartRateZone1;

	@SerializedName("heart_rate_zone_2")
	private float heartRateZone2;

	@SerializedName("heart_rate_zone_3")
	private float heartRateZone3;

	/**
	 * The constructor never sets this field; it stays null unless Gson finds the created key or
	 * setCreated is called.
	 */
	@SerializedName("created")
	private String created;

	@SerializedName("workout_date")
	private String workoutDate;

	@SerializedName("heart_rate_zone_4")
	private float heartRateZone4;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("workout_type")
	private int workoutType;

	@SerializedName("id")
	private int id;

	@SerializedName("time")
	private int time;

	@SerializedName("workout_id")
	private int workoutId;

	private String name;
	private int gender;
	private String profilePic;

	@SerializedName("workout_name")
	private String workout_name;

	@SerializedName("workout_icon")
	private String workout_icon;

	/**
	 * Stored as an int rather than a boolean; with no annotation, Gson maps it from the key
	 * isForPersonalTraining.
	 */
	private int isForPersonalTraining;

	/**
	 * Sets every field except created, gender and profilePic. Gson does not call it: because there
	 * is no no-argument constructor, Gson allocates a Feed without running any constructor and
	 * then writes the fields from the JSON.
	 */
	public Feed(double calories, float avgHeartRate, float heartRateZone1, float heartRateZone2, float heartRateZone3,
			String workoutDate, float heartRateZone4, int userId, int workoutType, int id, int time,
			int workoutId, String name, String workout_name, String workout_icon, int isForPersonalTraining)
	{
		this.calories = calories;
		this.avgHeartRate = avgHeartRate;
		this.heartRateZone1 = heartRateZone1;
		this.heartRateZone2 = heartRateZone2;
		this.heartRateZone3 = heartRateZone3;
		this.workoutDate = workoutDate;
		this.heartRateZone4 = heartRateZone4;
		this.userId = userId;
		this.workoutType = workoutType;
		this.id = id;
		this.time = time;
		this.workoutId = workoutId;
		this.name = name;
		this.workout_name = workout_name;
		this.workout_icon = workout_icon;
		this.isForPersonalTraining = isForPersonalTraining;
	}

	public float getAvgHeartRate()
	{
		return avgHeartRate;
	}

	public double getCalories()
	{
		return calories;
	}

	public String getCreated()
	{
		return created;
	}

	public int getGender()
	{
		return gender;
	}

	public float getHeartRateZone1()
	{
		return heartRateZone1;
	}

	public float getHeartRateZone2()
	{
		return heartRateZone2;
	}

	public float getHeartRateZone3()
	{
		return heartRateZone3;
	}

	public float getHeartRateZone4()
	{
		return heartRateZone4;
	}

	public int getId()
	{
		return id;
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

	public int getTime()
	{
		return time;
	}

	public int getUserId()
	{
		return userId;
	}

	public String getWorkoutDate()
	{
		return workoutDate;
	}

	public int getWorkoutId()
	{
		return workoutId;
	}

	public int getWorkoutType()
	{
		return workoutType;
	}

	public String getWorkout_icon()
	{
		return workout_icon;
	}

	public String getWorkout_name()
	{
		return workout_name;
	}

	public void setAvgHeartRate(float avgHeartRate)
	{
		this.avgHeartRate = avgHeartRate;
	}

	/**
	 * This overload widens an int to a float, so ints above 16777216 may round; for example,
	 * 16777217 is stored as 16777216.
	 */
	public void setAvgHeartRate(int avgHeartRate)
	{
		this.avgHeartRate = avgHeartRate;
	}

	public void setCalories(double calories)
	{
		this.calories = calories;
	}

	public void setCreated(String created)
	{
		this.created = created;
	}

	public void setGender(int gender)
	{
		this.gender = gender;
	}

	public void setHeartRateZone1(float heartRateZone1)
	{
		this.heartRateZone1 = heartRateZone1;
	}

	public void setHeartRateZone2(float heartRateZone2)
	{
		this.heartRateZone2 = heartRateZone2;
	}

	public void setHeartRateZone3(float heartRateZone3)
	{
		this.heartRateZone3 = heartRateZone3;
	}

	public void setHeartRateZone4(float heartRateZone4)
	{
		this.heartRateZone4 = heartRateZone4;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setIsForPersonalTraining(int isForPersonalTraining)
	{
		this.isForPersonalTraining = isForPersonalTraining;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setProfilePic(String profilePic)
	{
		this.profilePic = profilePic;
	}

	public void setTime(int time)
	{
		this.time = time;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public void setWorkoutDate(String workoutDate)
	{
		this.workoutDate = workoutDate;
	}

	public void setWorkoutId(int workoutId)
	{
		this.workoutId = workoutId;
	}

	public void setWorkoutType(int workoutType)
	{
		this.workoutType = workoutType;
	}

	public void setWorkout_icon(String workout_icon)
	{
		this.workout_icon = workout_icon;
	}

	public void setWorkout_name(String workout_name)
	{
		this.workout_name = workout_name;
	}

	/**
	 * Prints created first and leaves out name, gender, profilePic, workout_name, workout_icon and
	 * isForPersonalTraining; the time value appears under the ic_tradmill_icon label.
	 */
	@Override
 	public String toString(){
		return 
			"Feed{" + 
			"created = '" + created + '\'' + 
			",calories = '" + calories + '\'' + 
			",avg_heart_rate = '" + avgHeartRate + '\'' + 
			",heart_rate_zone_1 = '" + heartRateZone1 + '\'' + 
			",heart_rate_zone_2 = '" + heartRateZone2 + '\'' + 
			",heart_rate_zone_3 = '" + heartRateZone3 + '\'' + 
			",workout_date = '" + workoutDate + '\'' + 
			",heart_rate_zone_4 = '" + heartRateZone4 + '\'' + 
			",user_id = '" + userId + '\'' + 
			",workout_type = '" + workoutType + '\'' + 
			",id = '" + id + '\'' + 
			",ic_tradmill_icon = '" + time + '\'' + 
			",workout_id = '" + workoutId + '\'' + 
			"}";
		}
}
