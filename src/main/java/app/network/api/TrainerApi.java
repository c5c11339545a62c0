/*
 * Declares the trainer backend's REST calls as a Retrofit interface. A Retrofit instance builds
 * the implementation, and each method becomes one HTTP request. @Path values go into the URL,
 * @Query values are added as query parameters, @Field values go into a form body (which needs
 * @FormUrlEncoded), and @Body objects pass through the instance's converter; an okhttp3
 * RequestBody is sent as it is. Every call returns a Single, which emits one parsed response or an
 * error, except the activity-history and food-search calls, which return Observable. Nothing is
 * sent until the result is subscribed.
 */
package app.network.api;

import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.cymeno.treadmill.trainer.model.addnewmember.NewMemberResponse;
import com.cymeno.treadmill.trainer.model.addnewmember.SendNewMember;
import com.cymeno.treadmill.trainer.model.addnewmember.checkExistingMember.CheckExistingMemberResponse;
import com.cymeno.treadmill.trainer.model.autoupdate.AutoUpdateResponse;
import com.cymeno.treadmill.trainer.model.bike.BikeResponse;
import com.cymeno.treadmill.trainer.model.challengedetail.ChallengeDetailResponse;
import com.cymeno.treadmill.trainer.model.challenges.ChallengesResponse;
import com.cymeno.treadmill.trainer.model.checkin.CheckInResponse;
import com.cymeno.treadmill.trainer.model.deletefcmtoken.DeleteFcmTokenResponse;
import com.cymeno.treadmill.trainer.model.deletescheduleclass.DeleteScheduleClassResponse;
import com.cymeno.treadmill.trainer.model.fcmnotification.FcmNotificationResponse;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ScheduledClassesResponse;
import com.cymeno.treadmill.trainer.model.leavehistory.PersonalLeaveHistoryResponse;
import com.cymeno.treadmill.trainer.model.groupclass.GroupClassesResponse;
import com.cymeno.treadmill.trainer.model.gymname.GymNameResponse;
import com.cymeno.treadmill.trainer.model.heartzone.HeartZoneResponse;
import com.cymeno.treadmill.trainer.model.heartzone.SendHeartZone;
import com.cymeno.treadmill.trainer.model.language.LanguageRequest;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;
import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.AllFitnessTestPlanNameResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.FitnessTestHistoryResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.SubmitFitnessTestRequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.CreateProgramResponse;
import com.cymeno.treadmill.trainer.model.newworkoutplan.ProgramListResponse;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunExerciseResponse;
import com.cymeno.treadmill.trainer.model.treadmillexercise.TreadmillExerciseResponse;
import com.cymeno.treadmill.trainer.model.treadmillheartrate.TreadmillHeartRateResponse;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.MemberWorkoutPlanResponse;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.request.MemberAddWorkoutRequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.request.MemberWorkoutRequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.PerdayWorkoutResponse;
import com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout.SaveWorkoutRrequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.updateworkout.UpdateWorkoutRequest;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;
import com.cymeno.treadmill.trainer.model.notification.NotificationResponse;
import com.cymeno.treadmill.trainer.model.nutrition.NutritionResponse;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFoodRequest;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.SearchFoodResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.NutritionPlanNameResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.AssignNutritionToMemberRequest;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.TypesOfMealResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.CreateNutritionResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.GetAllNutritionDietResponse;
import com.cymeno.treadmill.trainer.model.passwordchange.PasswordChangedResponse;
import com.cymeno.treadmill.trainer.model.person.PersonResponse;
import com.cymeno.treadmill.trainer.model.personalmembers.PersonalMemberResponse;
import com.cymeno.treadmill.trainer.model.pt.PtDetailsRequest;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;
import com.cymeno.treadmill.trainer.model.sendbikeinfo.SendInfo;
import com.cymeno.treadmill.trainer.model.sentrequestresponse.SentRequestResponse;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.SetWorkoutPrefRequest;
import com.cymeno.treadmill.trainer.model.signup.CheckEMailResponse;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.signup.SignUpResponse;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationRequest;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;
import com.cymeno.treadmill.trainer.model.steps.StepsResponse;
import com.cymeno.treadmill.trainer.model.subscribe.SendSubscribe;
import com.cymeno.treadmill.trainer.model.subscribe.SubscribeResponse;
import com.cymeno.treadmill.trainer.model.trainingsession.TrainingSessionResponse;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeRequest;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.UserByTrainerResponse;
import com.cymeno.treadmill.trainer.model.weighingscalemodel.WeightResponse;
import com.cymeno.treadmill.trainer.model.weighthistory.WeightHistoryResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember.AssignToMemnerResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.SentWeeklyWorkoutResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanNameResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategoryResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutNameResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutweekly.WeeklyWorkoutResponse;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefsResponse;
import com.cymeno.treadmill.trainer.model.workoutsummary.DailyWorkOutSummaryRes;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The trainer backend's calls; paths are relative to ApiClient's base URL.
 */
public interface TrainerApi {

    // trainer account and device

    @FormUrlEncoded
    @POST("trainer/login")
    Single<LoginResponse> loginTrainer(@Field("email") String email, @Field("password") String password);

    /**
     * Registers a device for the user. Here user_type is a form string, while Api.getDeviceToken
     * takes it as an int. device_type and app_name are sent as given.
     */
    @FormUrlEncoded
    @POST("device/login")
    Single<Response> login(@Field("user_id") int userId, @Field("device_id") String deviceId,
                           @Field("user_type") String userType, @Field("device_type") int deviceType,
                           @Field("app_name") String appName);

    /**
     * Takes the same user_id, user_type and device_id as login, without device_type and app_name.
     * The answer is a DeleteFcmTokenResponse, not the generic Response.
     */
    @FormUrlEncoded
    @POST("device/logout")
    Single<DeleteFcmTokenResponse> deleteDeviceToken(@Field("user_id") int userId, @Field("user_type") String userType,
                                                     @Field("device_id") String deviceId);

    /**
     * The email travels in the URL query, which Retrofit URL-encodes, not in a body.
     */
    @GET("trainer/email/check")
    Single<CheckEMailResponse> checkTrainerEmail(@Query("email") String email);

    /**
     * The whole MemberSignUP goes through the converter as the body. Nothing here checks its
     * fields first.
     */
    @POST("trainer/signup")
    Single<SignUpResponse> createTrainerAccount(@Body MemberSignUP member);

    /**
     * Sends the email, old password and new password as three form fields in the body, none in the
     * URL.
     */
    @FormUrlEncoded
    @POST("trainer/password")
    Single<PasswordChangedResponse> changeTrainerPassword(@Field("email") String email,
                                                          @Field("old_password") String oldPassword,
                                                          @Field("new_password") String newPassword);

    /**
     * The package name is the only input and goes in the query.
     */
    @GET("app/updates")
    Single<AutoUpdateResponse> checkAppUpdates(@Query("package_name") String packageName);

    /**
     * trainerId fills the {trainerId} segment, while media_type and url are form fields. A null
     * field is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("trainer/{trainerId}/media")
    Single<Response> updateTrainerBioMedia(@Path("trainerId") int trainerId, @Field("media_type") String mediaType,
                                           @Field("url") String url);

    /** The trainer's own profile as edited (ProfileEditActivity); data is the trainer as stored. */
    @POST("trainer/{trainerId}/profile")
    Single<LoginResponse> updateTrainerProfile(@Path("trainerId") int trainerId,
                                               @Body com.cymeno.treadmill.trainer.model.userbytrainer.Member trainer);

    /**
     * Takes no arguments and returns the full list of languages, in the same LanguageResponse type
     * as the per-trainer call.
     */
    @GET("languages")
    Single<LanguageResponse> getAllLanguages();

    /**
     * Only trainerId in the path; same response type as getAllLanguages.
     */
    @GET("trainer/{trainerId}/languages")
    Single<LanguageResponse> getTrainerLanguages(@Path("trainerId") int trainerId);

    /**
     * The selection goes as a LanguageRequest body. No id is in the path.
     */
    @POST("trainer/languages")
    Single<Response> updateLanguages(@Body LanguageRequest request);

    /**
     * Takes no arguments; same response type as the per-trainer call below.
     */
    @GET("specializations")
    Single<SpecializationResponse> getAllSpecializations();

    /**
     * Mirrors getTrainerLanguages: trainerId in the path, answered as a SpecializationResponse.
     */
    @GET("trainer/{trainerId}/specializations")
    Single<SpecializationResponse> getTrainerSpecializations(@Path("trainerId") int trainerId);

    /**
     * Mirrors updateLanguages, with a SpecializationRequest body and the generic Response.
     */
    @POST("trainer/specializations")
    Single<Response> updateSpecializations(@Body SpecializationRequest request);

    /**
     * Saves PT details from a PtDetailsRequest body; the read call below uses a different path.
     */
    @POST("trainer/pt-details")
    Single<Response> savePtDetails(@Body PtDetailsRequest request);

    /**
     * trainerId goes in the path, and gym_id and user_id as query values, so one trainer's details
     * are asked for one member at one gym.
     */
    @GET("trainer/{trainerId}/pt-details")
    Single<TrainingSessionResponse> getUserTrainerPtDetails(@Path("trainerId") int trainerId, @Query("gym_id") int gymId,
                                                            @Query("user_id") int userId);

    /**
     * Only trainerId in the path; the answer is a ScheduledClassesResponse.
     */
    @GET("trainer/{trainerId}/classes")
    Single<ScheduledClassesResponse> getTrainerClasses(@Path("trainerId") int trainerId);

    /**
     * No arguments; the answer is a WorkoutTypesResponse.
     */
    @GET("workout-types")
    Single<WorkoutTypesResponse> getDistinctWorkoutTypes();

    /**
     * The userId is a path segment, so a user's preferences are read from workout-prefs/{userId}.
     */
    @GET("workout-prefs/{userId}")
    Single<WorkoutPrefsResponse> getWorkoutTypes(@Path("userId") int userId);

    /**
     * Returns the raw ResponseBody, not a parsed model, so the caller must read or close it.
     */
    @POST("workout-prefs")
    Single<ResponseBody> setWorkoutPref(@Body SetWorkoutPrefRequest request);

    // members

    @GET("members/gym/{gymId}")
    Single<MemberResponse> getMembersByGym(@Path("gymId") int gymId);

    /**
     * Sends exactly the same GET as getGymMembers: email and gym_id as query values.
     */
    @GET("members")
    Single<MemberResponse> getMemberDetails(@Query("email") String email, @Query("gym_id") int gymId);

    /**
     * Same request as getMemberDetails under another name.
     */
    @GET("members")
    Single<MemberResponse> getGymMembers(@Query("email") String email, @Query("gym_id") int gymId);

    /**
     * Looks up by email alone, with no gym id.
     */
    @GET("members/online")
    Single<MemberResponse> getOnlineMemberDetails(@Query("email") String email);

    /**
     * trainer_id and gym_id are both query values.
     */
    @GET("members/personal")
    Single<PersonalMemberResponse> getPersonalMembers(@Query("trainer_id") int trainerId, @Query("gym_id") int gymId);

    /**
     * A single user by the id in the path.
     */
    @GET("users/{userId}")
    Single<SingleMemberResponse> getUserById(@Path("userId") int userId);

    /**
     * Only the email is sent, as a query value.
     */
    @GET("members/check")
    Single<CheckExistingMemberResponse> checkExistingMember(@Query("email") String email);

    /**
     * Creates a member from the SendNewMember body through the converter.
     */
    @POST("members")
    Single<NewMemberResponse> addPreferredNewMember(@Body SendNewMember newMember);

    /**
     * The SendHeartZone body goes through the converter; the answer is a HeartZoneResponse.
     */
    @POST("members/heart-zone")
    Single<HeartZoneResponse> sendHeartZone(@Body SendHeartZone heartZone);

    /**
     * A SendSubscribe body, answered by a SubscribeResponse.
     */
    @POST("members/subscribe")
    Single<SubscribeResponse> subscribeTrainer(@Body SendSubscribe subscribe);

    /**
     * Six form fields. A null start_date or end_date is left out of the body rather than sent as
     * empty text.
     */
    @FormUrlEncoded
    @POST("members/invite")
    Single<FcmNotificationResponse> sendDeviceNotificationByEmail(@Field("email") String email,
                                                                  @Field("user_type") String userType,
                                                                  @Field("trainer_id") int trainerId,
                                                                  @Field("gym_id") int gymId,
                                                                  @Field("start_date") String startDate,
                                                                  @Field("end_date") String endDate);

    /**
     * requestId goes in the URL, while type, trainer_id, gym_id and status go in the form body.
     */
    @FormUrlEncoded
    @POST("members/requests/{requestId}/status")
    Single<Response> changeRequestStatus(@Field("type") String type, @Path("requestId") int requestId,
                                         @Field("trainer_id") int trainerId, @Field("gym_id") int gymId,
                                         @Field("status") int status);

    /**
     * Like changeRequestStatus, but on the accepted path and with no type field.
     */
    @FormUrlEncoded
    @POST("members/accepted/{requestId}/status")
    Single<Response> changeAcceptedStatus(@Path("requestId") int requestId, @Field("trainer_id") int trainerId,
                                          @Field("gym_id") int gymId, @Field("status") int status);

    // attendance

    @GET("checkins/{userId}")
    Single<CheckInResponse> getCheckinDetailsByUser(@Path("userId") int userId, @Query("gym_id") int gymId,
                                                    @Query("month") int month, @Query("year") int year,
                                                    @Query("user_type") String userType);

    /**
     * The same path id and four query values as getCheckinDetailsByUser, answered with a
     * PersonResponse summary.
     */
    @GET("checkins/{userId}/summary")
    Single<PersonResponse> getCheckinSummaryByUser(@Path("userId") int userId, @Query("gym_id") int gymId,
                                                   @Query("month") int month, @Query("year") int year,
                                                   @Query("user_type") String userType);

    /**
     * direction is an int sent as its decimal text, and date a string whose format is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("checkins")
    Single<DeleteResponse> markAttendance(@Field("trainer_id") int trainerId, @Field("user_id") int userId,
                                          @Field("gym_id") int gymId, @Field("date") String date,
                                          @Field("direction") int direction);

    /**
     * Deletes by the id in the path, with no body.
     */
    @DELETE("checkins/{id}")
    Single<DeleteResponse> deleteAttendance(@Path("id") int id);

    /**
     * classId in the path and gym_id as a query value.
     */
    @GET("classes/{classId}/attendees")
    Single<UserByTrainerResponse> getClassAttendees(@Path("classId") int classId, @Query("gym_id") int gymId);

    // classes

    @POST("classes/live")
    Single<ScheduleClassResponse> scheduleLiveWorkout(@Body LiveClassRequest request);

    /**
     * The same LiveClassRequest body as scheduleLiveWorkout, sent with PUT to the same path.
     */
    @PUT("classes/live")
    Single<ScheduleClassResponse> updateLiveClassSchedule(@Body LiveClassRequest request);

    /**
     * The same LiveClassRequest body as the live call, posted to classes instead of classes/live.
     */
    @POST("classes")
    Single<ScheduleClassResponse> scheduleClass(@Body LiveClassRequest request);

    /**
     * classId in the path, with no body.
     */
    @DELETE("classes/{classId}")
    Single<DeleteScheduleClassResponse> deleteScheduledClass(@Path("classId") int classId);

    /**
     * classId fills the path, while trainer_id and broadcast_id go in the form body.
     */
    @FormUrlEncoded
    @POST("classes/{classId}/live/start")
    Single<Response> startLiveStreaming(@Field("trainer_id") int trainerId, @Field("broadcast_id") String broadcastId,
                                        @Path("classId") int classId);

    /**
     * Only gymId in the path; the settings come back as a BikeResponse.
     */
    @GET("gyms/{gymId}/class-settings")
    Single<BikeResponse> getGymClassSetting(@Path("gymId") int gymId);

    /**
     * Saves settings from a SendInfo body, with no gym id in the path.
     */
    @POST("gyms/class-settings")
    Single<Response> addClassSetting(@Body SendInfo sendInfo);

    /**
     * workoutId in the path; the answer is a GroupClassesResponse.
     */
    @GET("group-classes/{workoutId}/summary")
    Single<GroupClassesResponse> getGroupSummaryDetails(@Path("workoutId") int workoutId);

    // gym

    @GET("gyms/{gymId}")
    Single<GymNameResponse> getGymDetails(@Path("gymId") int gymId);

    /**
     * gymId goes in the URL. gym_detail_id, time, description, members, type and minutes go in the
     * form body, with the ints as their decimal text.
     */
    @FormUrlEncoded
    @POST("gyms/{gymId}/requests")
    Single<SentRequestResponse> sendGymRequest(@Path("gymId") int gymId, @Field("gym_detail_id") int gymDetailId,
                                               @Field("time") String time, @Field("description") String description,
                                               @Field("members") int members, @Field("type") int type,
                                               @Field("minutes") int minutes);

    // leaderboard and challenges

    @GET("leaderboard/{gymId}")
    Single<LeaderBoardResponse> getLeaderboard(@Path("gymId") int gymId);

    /**
     * Sends the same GET as getLeaderboard; only the method name differs.
     */
    @GET("leaderboard/{gymId}")
    Single<LeaderBoardResponse> getLeaderBoard(@Path("gymId") int gymId);

    /**
     * gym_id and types are query values, and types is a single string.
     */
    @GET("challenges")
    Single<ChallengesResponse> getChallenges(@Query("gym_id") int gymId, @Query("types") String types);

    /**
     * challengeId in the path; the answer is a ChallengeDetailResponse.
     */
    @GET("challenges/{challengeId}")
    Single<ChallengeDetailResponse> getChallengeDetails(@Path("challengeId") int challengeId);

    /**
     * PUT with an UpdateChallengeRequest body and no id in the path.
     */
    @PUT("challenges")
    Single<UpdateChallengeResponse> updateChallenge(@Body UpdateChallengeRequest request);

    // notifications

    @GET("notifications/{userId}")
    Single<NotificationResponse> getNotifications(@Path("userId") int userId, @Query("user_type") String userType);

    /**
     * Deletes one notification by its id, with no body.
     */
    @DELETE("notifications/{id}")
    Single<DeleteResponse> deleteNotification(@Path("id") int id);

    /**
     * Deletes all of a user's notifications in one call; user_type goes as a query value, not in a
     * body.
     */
    @DELETE("notifications/user/{userId}")
    Single<DeleteResponse> deleteNotificationsByUser(@Path("userId") int userId, @Query("user_type") String userType);

    // member activity

    @GET("users/{userId}/summary")
    Observable<DailyWorkOutSummaryRes> getUserGoalAndWorkout(@Path("userId") int userId, @Query("start") long start,
                                                             @Query("end") long end);

    /**
     * Observable, not Single. last_id is sent with each call, so the caller tracks the paging
     * position.
     */
    @GET("users/{userId}/steps")
    Observable<StepsResponse> getSteps(@Path("userId") int userId, @Query("last_id") int lastId);

    /**
     * Observable, with page as a query value, so the caller chooses each page.
     */
    @GET("users/{userId}/weights")
    Observable<WeightHistoryResponse> getWeightHistory(@Path("userId") int userId, @Query("page") int page);

    /**
     * The floats go into the form body as their decimal text. others and local_created are strings
     * the caller formats.
     */
    @FormUrlEncoded
    @POST("users/{userId}/weights")
    Single<WeightResponse> syncWeight(@Path("userId") int userId, @Field("weight") float weight,
                                      @Field("body_fat") float bodyFat, @Field("bmi") float bmi,
                                      @Field("others") String others, @Field("local_created") String localCreated);

    // nutrition

    @GET("diets/{userId}")
    Single<NutritionResponse> getDiet(@Path("userId") int userId, @Query("date") String date);

    /**
     * Posts an AddFoodRequest body to diets; addNutritionDiet posts the same type elsewhere.
     */
    @POST("diets")
    Single<Response> addDietFood(@Body AddFoodRequest request);

    /**
     * Observable with name, page, from and to as query values. The longs are sent as decimal text,
     * so a search runs once for each subscription.
     */
    @GET("foods/search")
    Observable<SearchFoodResponse> searchFood(@Query("name") String name, @Query("page") int page,
                                              @Query("from") long from, @Query("to") long to);

    /**
     * No arguments; the answer is a TypesOfMealResponse.
     */
    @GET("diet-types")
    Single<TypesOfMealResponse> getDietTypes();

    /**
     * trainer_id and gym_id as query values.
     */
    @GET("nutrition-programs")
    Single<NutritionPlanNameResponse> getNutritionPrograms(@Query("trainer_id") int trainerId, @Query("gym_id") int gymId);

    /**
     * Creates a program from six form fields; no_of_days is an int and image a string.
     */
    @FormUrlEncoded
    @POST("nutrition-programs")
    Single<CreateNutritionResponse> createNutritionProgram(@Field("trainer_id") int trainerId, @Field("gym_id") int gymId,
                                                           @Field("name") String name,
                                                           @Field("description") String description,
                                                           @Field("no_of_days") int numberOfDays,
                                                           @Field("image") String image);

    /**
     * PUT with programId in the path and the same fields as createNutritionProgram in the form
     * body.
     */
    @FormUrlEncoded
    @PUT("nutrition-programs/{programId}")
    Single<Response> updateNutritionProgram(@Field("trainer_id") int trainerId, @Path("programId") int programId,
                                            @Field("gym_id") int gymId, @Field("name") String name,
                                            @Field("description") String description,
                                            @Field("no_of_days") int numberOfDays, @Field("image") String image);

    /**
     * Removes a nutrition program. Both ids are path segments, so there is no body.
     * deleteWorkoutProgram is the workout counterpart.
     */
    @DELETE("trainer/{trainerId}/nutrition-programs/{programId}")
    Single<Response> deleteProgram(@Path("trainerId") int trainerId, @Path("programId") int programId);

    /**
     * Three query values: trainer_id, gym_id and program_id.
     */
    @GET("nutrition-programs/diets")
    Single<GetAllNutritionDietResponse> getNutritionProgramDetails(@Query("trainer_id") int trainerId,
                                                                   @Query("gym_id") int gymId,
                                                                   @Query("program_id") int programId);

    /**
     * The same AddFoodRequest body as addDietFood, posted to the program diet path instead of
     * diets.
     */
    @POST("nutrition-programs/diets")
    Single<Response> addNutritionDiet(@Body AddFoodRequest request);

    /**
     * Assigns from an AssignNutritionToMemberRequest body; no ids are in the path.
     */
    @POST("nutrition-programs/assign")
    Single<Response> assignNutritionToMember(@Body AssignNutritionToMemberRequest request);

    // workout programs

    @GET("workouts")
    Single<WorkoutNameResponse> getWorkouts(@Query("trainer_id") int trainerId, @Query("gym_id") int gymId,
                                            @Query("duration") String duration,
                                            @Query("location_type") int locationType);

    /**
     * All three inputs are path segments. Example: trainer 5, program 12, day 3 gives
     * trainer/5/programs/12/days/3.
     */
    @GET("trainer/{trainerId}/programs/{programId}/days/{day}")
    Single<PerdayWorkoutResponse> getProgramDayDetails(@Path("trainerId") int trainerId,
                                                       @Path("programId") int programId, @Path("day") int day);

    /**
     * A SaveWorkoutRrequest body; the answer is the generic Response.
     */
    @POST("programs/workouts")
    Single<Response> addProgramWorkout(@Body SaveWorkoutRrequest request);

    /**
     * PUT to the same path as addProgramWorkout, with an UpdateWorkoutRequest body.
     */
    @PUT("programs/workouts")
    Single<Response> updateProgramWorkout(@Body UpdateWorkoutRequest request);

    /**
     * Three path ids and no body. Example: trainer 5, program 12, workout 40 gives
     * trainer/5/programs/12/workouts/40.
     */
    @DELETE("trainer/{trainerId}/programs/{programId}/workouts/{workoutId}")
    Single<Response> deleteProgramWorkout(@Path("trainerId") int trainerId, @Path("programId") int programId,
                                          @Path("workoutId") int workoutId);

    /**
     * programId in the path; from_day and to_day are form fields.
     */
    @FormUrlEncoded
    @POST("programs/{programId}/copy")
    Single<Response> copyWorkouts(@Path("programId") int programId, @Field("from_day") int fromDay,
                                  @Field("to_day") int toDay);

    /**
     * The same endpoint and fields as assignToMember, with only the parameter order changed.
     * Retrofit names each field by its annotation, so both send the same body for the same values.
     */
    @FormUrlEncoded
    @POST("programs/{programId}/assign")
    Single<AssignToMemnerResponse> assignWorkoutToMember(@Path("programId") int programId, @Field("user_id") int userId,
                                                         @Field("start_date") String startDate,
                                                         @Field("trainer_id") int trainerId,
                                                         @Field("gym_id") int gymId);

    /**
     * Same request as assignWorkoutToMember.
     */
    @FormUrlEncoded
    @POST("programs/{programId}/assign")
    Single<AssignToMemnerResponse> assignToMember(@Path("programId") int programId, @Field("user_id") int userId,
                                                  @Field("start_date") String startDate,
                                                  @Field("trainer_id") int trainerId, @Field("gym_id") int gymId);

    // weekly workout plans

    @POST("workout-plans")
    Single<SentWeeklyWorkoutResponse> addWorkoutPlan(@Body WorkoutRequest request);

    /**
     * PUT with the same WorkoutRequest type that addWorkoutPlan posts, answered with the generic
     * Response.
     */
    @PUT("workout-plans")
    Single<Response> updateWorkoutPlan(@Body WorkoutRequest request);

    /**
     * workoutPlanId in the path; the answer is a WeeklyWorkoutResponse.
     */
    @GET("workout-plans/{workoutPlanId}")
    Single<WeeklyWorkoutResponse> getWorkoutPlanById(@Path("workoutPlanId") int workoutPlanId);

    /**
     * Only trainer_id, as a query value.
     */
    @GET("workout-plans")
    Single<WorkoutPlanNameResponse> getWorkoutPlans(@Query("trainer_id") int trainerId);

    /**
     * No arguments.
     */
    @GET("workout-categories")
    Single<WorkoutCategoryResponse> getWorkoutCategories();

    // a member's workouts

    @GET("trainer/{trainerId}/users/{userId}/workouts")
    Single<MemberWorkoutPlanResponse> getUserWorkoutsByDate(@Path("trainerId") int trainerId,
                                                            @Path("userId") int userId, @Query("date") String date);

    /**
     * A MemberAddWorkoutRequest body; no ids are in the path.
     */
    @POST("users/workouts")
    Single<Response> addWorkoutToUser(@Body MemberAddWorkoutRequest request);

    /**
     * PUT to the same path as addWorkoutToUser, with a MemberWorkoutRequest body.
     */
    @PUT("users/workouts")
    Single<Response> updateMemberWorkout(@Body MemberWorkoutRequest request);

    /**
     * Three path ids and no body, in the order trainer, user, workout.
     */
    @DELETE("trainer/{trainerId}/users/{userId}/workouts/{workoutId}")
    Single<Response> deleteMemberWorkout(@Path("trainerId") int trainerId, @Path("userId") int userId,
                                         @Path("workoutId") int workoutId);

    // workout programs: the list screen (AllWorkoutPlanActivity, which no file held) and its calls

    @GET("programs")
    Single<ProgramListResponse> getPrograms(@Query("trainer_id") int trainerId);

    /**
     * trainer_id, gym_id, name and no_of_days all go in the form body.
     */
    @FormUrlEncoded
    @POST("programs")
    Single<CreateProgramResponse> createProgram(@Field("trainer_id") int trainerId, @Field("gym_id") int gymId,
                                                @Field("name") String name, @Field("no_of_days") int noOfDays);

    /**
     * The same name and no_of_days fields as createProgram, with programId in the path and no
     * gym_id.
     */
    @FormUrlEncoded
    @PUT("programs/{programId}")
    Single<Response> updateProgram(@Field("trainer_id") int trainerId, @Path("programId") int programId,
                                   @Field("name") String name, @Field("no_of_days") int noOfDays);

    /**
     * Removes a workout program under trainer/{trainerId}/programs. deleteProgram is the nutrition
     * call under a different path.
     */
    @DELETE("trainer/{trainerId}/programs/{programId}")
    Single<Response> deleteWorkoutProgram(@Path("trainerId") int trainerId, @Path("programId") int programId);

    // fitness tests: the screens in activity.fitnesstest (which no file held) and their calls

    @GET("fitness-tests")
    Single<AllFitnessTestPlanNameResponse> getFitnessTests(@Query("trainer_id") int trainerId);

    /**
     * Three form fields; a null description is left out of the body.
     */
    @FormUrlEncoded
    @POST("fitness-tests")
    Single<Response> createFitnessTest(@Field("trainer_id") int trainerId, @Field("name") String name,
                                       @Field("description") String description);

    /**
     * PUT with the DataItem itself as the body, sent through the converter.
     */
    @PUT("fitness-tests/workouts")
    Single<Response> saveFitnessTestWorkouts(@Body DataItem fitnessTest);

    /**
     * A SubmitFitnessTestRequest body, answered with the generic Response.
     */
    @POST("fitness-tests/results")
    Single<Response> submitFitnessTest(@Body SubmitFitnessTestRequest request);

    /**
     * userId in the path; the answer is a FitnessTestHistoryResponse.
     */
    @GET("users/{userId}/fitness-tests")
    Single<FitnessTestHistoryResponse> getFitnessTestHistory(@Path("userId") int userId);

    // a treadmill workout's samples, heart rate and route (ExerciseTreadMillActivity)

    @GET("workout-summaries/{summaryId}/treadmill")
    Single<TreadmillExerciseResponse> getTreadmillExercise(@Path("summaryId") int summaryId);

    /**
     * The same summaryId path as getTreadmillExercise. Heart rate is a separate call.
     */
    @GET("workout-summaries/{summaryId}/heart-rate")
    Single<TreadmillHeartRateResponse> getTreadmillHeartRate(@Path("summaryId") int summaryId);

    /**
     * The same summaryId path again, answered as an OutDoorRunExerciseResponse.
     */
    @GET("workout-summaries/{summaryId}/route")
    Single<OutDoorRunExerciseResponse> getOutdoorRoute(@Path("summaryId") int summaryId);

    // personal leave

    @FormUrlEncoded
    @POST("trainer/leaves")
    Single<Response> applyLeave(@Field("trainer_id") int trainerId, @Field("gym_id") int gymId,
                                @Field("start_date") String startDate, @Field("end_date") String endDate,
                                @Field("start_time") String startTime, @Field("end_time") String endTime,
                                @Field("reason") String reason);

    /**
     * trainerId in the path; the answer is a PersonalLeaveHistoryResponse.
     */
    @GET("trainer/{trainerId}/leaves")
    Single<PersonalLeaveHistoryResponse> getLeaveHistory(@Path("trainerId") int trainerId);

    // workout feeds: the gym's workouts the feed tab stores in the local Feed table (the exercise history reads it)

    @GET("feeds")
    Single<com.cymeno.treadmill.trainer.model.feed.FeedResponse> getFeeds(@Query("gym_id") int gymId,
                                                                          @Query("last_id") long lastId);

    // profile: the bio video's stream server (TrainerProfileFragment's remoteService; answered at its address)
    @POST("video")
    Single<com.cymeno.treadmill.trainer.model.videostream.VideoStreamResponse> uploadBioVideo(@Body okhttp3.RequestBody video);

    // classes tab (i11): the trainer's PT slots of a day, with their bookings, for the PT classes page

    @GET("trainer/{trainerId}/slots")
    Single<com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlotResponse> getTrainerSlots(@Path("trainerId") int trainerId,
                                                                                              @Query("date") String date);
}
