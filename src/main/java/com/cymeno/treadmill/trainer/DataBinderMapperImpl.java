/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for the data binding library. A static table maps each of 98 layout ids to a case number from 1
 * to 98. getDataBinder looks the id up and requires the view to carry a tag. The matching switch
 * case builds the binding only if the tag equals the one string expected for that layout, and
 * throws otherwise. Layout ids not in the table return null, and collectDependencies gives the
 * library one further mapper to consult. In this file the table is filled once at class load and
 * only read afterward, so both getDataBinder overloads share it without writing to it.
 */
package com.cymeno.treadmill.trainer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.GymNameBinding;
import app.databinding.ConversationSlotBindingImpl;
import app.databinding.GymConversationItemBinding;
import app.databinding.PersonNameItemBinding;
import app.databinding.GymConversationBinding;
import app.databinding.ActionbarFirstStepBindingImpl;
import app.databinding.NameItemBinding;
import app.databinding.ActionbarFitnessTestHistoryBindingImpl;
import app.databinding.AddSlotImageBindingImpl;
import app.databinding.ActionbarPersonalLeavesBindingImpl;
import app.databinding.ActionbarPersonalLeavesHistoryBindingImpl;
import app.databinding.ActionbarProfileViewBindingImpl;
import app.databinding.ConversationItemBindingImpl;
import app.databinding.ActionbarSignUpNewBindingImpl;
import app.databinding.MemberNameBinding;
import app.databinding.ConversationSaveBindingImpl;
import app.databinding.EditNameBinding;
import app.databinding.ConversationSlotBinding;
import app.databinding.AddClassLayoutBindingImpl;
import app.databinding.WeeklyPlanBinding;
import app.databinding.WeeklyPlanBindingImpl;
import app.databinding.ChatActivityBindingImpl;
import app.databinding.ChatMainBindingImpl;
import app.databinding.WorkoutInfoBindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.TreadmillExerciseBinding;
import app.databinding.FaceRecognitionBinding;
import app.databinding.WorkoutSetupBindingImpl;
import app.databinding.SelectWorkoutBinding;
import app.databinding.FitnessTestBinding;
import app.databinding.WeeklyPlanLayoutBindingImpl;
import app.databinding.ActivityHistoryViewBindingImpl;
import app.databinding.LeaderBoardHistoryBindingImpl;
import app.databinding.BroadcastBindingImpl;
import app.databinding.ActivityMemberWorkoutPlanBindingImpl;
import app.databinding.ActivityWorkoutNamesBindingImpl;
import app.databinding.ChatMessageBinding;
import app.databinding.WorkoutSpecializationBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.UpdateSheetBinding;
import app.databinding.PersonalLeaveBindingImpl;
import app.databinding.PersonalLeavesHistoryBinding;
import app.databinding.PtSlotBinding;
import app.databinding.FriendSearchLayoutBindingImpl;
import app.databinding.LanguageBinding;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.ActivityWeeklyPlanWorkoutBindingImpl;
import app.databinding.ActivityNewWorkoutPlanBindingImpl;
import app.databinding.ActivityWorkoutNamesForFitnesstestBindingImpl;
import app.databinding.ActivityFinessTestPlanBindingImpl;
import app.databinding.SlotScheduleBinding;
import app.databinding.WorkoutNameBindingImpl;
import app.databinding.AddWeekDialogBindingImpl;
import app.databinding.MessageDialogBinding;
import app.databinding.CreateWorkoutBinding;
import app.databinding.RequestDialogLayoutBindingImpl;
import app.databinding.ProgressDialogImplBinding;
import app.databinding.VideoCallItemBindingImpl;
import app.databinding.DatePickerDialogBindingImpl;
import app.databinding.StartDateBinding;
import app.databinding.TimeSlotBindingImpl;
import app.databinding.UserSearchBinding;
import app.databinding.WorkoutTargetBindingImpl;
import app.databinding.FoodItemBinding;
import app.databinding.ChartBinding;
import app.databinding.WorkoutPlanBindingImpl;
import app.databinding.AddTrainerSlotsBinding;
import app.databinding.WorkoutCategoryDialogBindingImpl;
import app.databinding.WorkoutTargetBindingImpl;
import app.databinding.SetsDialogBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.TimeListBinding;
import app.databinding.ClassTabsLayoutBindingImpl;
import app.databinding.LoadingFeedBinding;
import app.databinding.EmailEntryBindingImpl;
import app.databinding.LanguageSelectBindingImpl;
import app.databinding.FragmentGymClassBindingImpl;
import app.databinding.FragmentGymMemberBindingImpl;
import app.databinding.ScheduledClassesBindingImpl;
import app.databinding.MembersFragmentBinding;
import app.databinding.TrainerProfileBinding;
import app.databinding.MembersListBindingImpl;
import app.databinding.PtSessionListBinding;
import app.databinding.RegisterBinding;
import app.databinding.MessageBinding;
import app.databinding.BodyMetricsLayoutBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.FaceIdItemBindingImpl;
import app.databinding.LeaderboardItemBindingImpl;
import app.databinding.UserItemBinding;
import app.databinding.SlotEditBinding;
import app.databinding.ClassItemBinding;
import app.databinding.TestResultRowBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ScheduleDetailBindingImpl;
import app.databinding.BookedByMemberItemBinding;
import app.databinding.WorkoutSetItemBinding;
import app.databinding.MessageBinding;
import app.databinding.VideoMessageItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same. All lookup state is the static table
 * below, which both getDataBinder overloads read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used by getDataBinder.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Numbering starts at 1 on purpose. SparseIntArray.get returns 0 for a key it does not hold,
    // and getDataBinder reads 0 as "no such layout". Each number here must equal the switch case
    // that builds that layout's binding. For example, action_bar_feed_with_profile is stored as 1,
    // and case 1 checks the tag layout/action_bar_feed_with_profile_0.
    LAYOUT_ID_LOOKUP.put(R.layout.action_bar_feed_with_profile, 1);
    // The order of these puts does not affect lookup, because SparseIntArray keeps its keys sorted
    // and finds them by binary search. The numbers simply follow the alphabetical order of the
    // layout names, where action_bar_ sorts ahead of actionbar_ because '_' comes before 'b'.
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_add_classes, 2);
    // Case 3 accepts this layout only with a tag under the layout-mdpi/ folder prefix, unlike most
    // entries. The same holds for entries 14, 60 and 61 below.
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_add_trainer_slots, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_change_password, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_chat, 5);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_class, 6);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_first_step, 7);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_fitness_test, 8);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_fitness_test_history, 9);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_language, 10);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_personal_leaves, 11);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_personal_leaves_history, 12);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_profile_view, 13);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_pt_slot, 14);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_sign_up_new, 15);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_tredmill_exercise, 16);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_workout_plan, 17);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_workout_setup, 18);
    LAYOUT_ID_LOOKUP.put(R.layout.actionbar_workout_specialization, 19);
    // Entries 20 to 53 are the activity_ layouts, still in name order. Inserting a new layout in
    // the middle would mean renumbering every later put and its case together. Appending 99 after
    // the last entry leaves the existing numbers alone.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_live_class, 20);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_all_nutrition_plan, 21);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_all_workout_plan, 22);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 23);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_main, 24);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_create_workout, 25);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_workout, 26);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 27);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_tread_mill, 28);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, 29);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_finess_test_plan, 30);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_fitness_test, 31);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_fitness_test_history, 32);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_fitness_test_plan_name, 33);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_history_view, 34);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard_history, 35);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_live_class_workout, 36);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_member_workout_plan, 37);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_new_workout_plan, 38);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_nutrition, 39);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_nutrition_plan, 40);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_online_workout, 41);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_online_workout_language, 42);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_leave, 43);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_leave_history, 44);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_pt_slot, 45);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_search_food, 46);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, 47);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, 48);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_trainer_profile_view, 49);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_plan_workout, 50);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_names, 51);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_names_for_fitnesstest, 52);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_setup, 53);
    // The dialog_ layouts take 54 to 66. Two of them, 60 and 61, are matched in getDataBinder
    // against layout-mdpi/ tags rather than layout/ tags.
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_pt_slot, 54);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_specialization, 55);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_week, 56);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete_workout_plan, 57);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_creat_workout, 58);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_to_be_trainer, 59);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_progress_dialog, 60);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_slot_for_member, 61);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_date_workout, 62);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_date_workout_for_nutrition, 63);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_trainer_slots, 64);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_select, 65);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_workout_area, 66);
    LAYOUT_ID_LOOKUP.put(R.layout.diet_list_item, 67);
    // The fragment_ layouts take 68 to 85. The bottom-sheet ones come first because
    // fragment_bottom sorts before fragment_class.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_multi_edit, 68);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_set_sets, 69);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_set_target, 70);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_time, 71);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, 72);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, 73);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_step, 74);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_step, 75);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_gym_class, 76);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_gym_member, 77);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_class, 78);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_members, 79);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_profile, 80);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_member, 81);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_pt_class, 82);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_step, 83);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_six_step, 84);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_step, 85);
    // The item_ layouts take 86 to 89 and the row_ layouts take 90 to 98, closing the table.
    LAYOUT_ID_LOOKUP.put(R.layout.item_comments, 86);
    LAYOUT_ID_LOOKUP.put(R.layout.item_face_id, 87);
    LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, 88);
    LAYOUT_ID_LOOKUP.put(R.layout.item_user_selection, 89);
    LAYOUT_ID_LOOKUP.put(R.layout.row_add_pt_slot, 90);
    LAYOUT_ID_LOOKUP.put(R.layout.row_class_scheduled, 91);
    LAYOUT_ID_LOOKUP.put(R.layout.row_fitness_test_history, 92);
    LAYOUT_ID_LOOKUP.put(R.layout.row_image_chat, 93);
    LAYOUT_ID_LOOKUP.put(R.layout.row_personal_leave_history, 94);
    LAYOUT_ID_LOOKUP.put(R.layout.row_pt_class, 95);
    LAYOUT_ID_LOOKUP.put(R.layout.row_set_of_workout_type, 96);
    LAYOUT_ID_LOOKUP.put(R.layout.row_text_chat, 97);
    // The last entry, 98, matches the capacity passed to the SparseIntArray constructor. That
    // number is only an initial size, not a limit, so a 99th put would still work. It would also
    // need a case 99 in getDataBinder; without one, the value matches no case and the method
    // returns null for that layout.
    LAYOUT_ID_LOOKUP.put(R.layout.row_video_chat, 98);
  }

  /**
   * Called with a layout id and that layout's root view. For a mapped layout with the right tag,
   * it returns a newly constructed binding on each call. For an id not in the table, it returns
   * null without reading the view. For a mapped layout whose tag is missing or wrong, it throws;
   * no case swallows a mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id absent from the table yields 0, the SparseIntArray default. That fails the test below
    // and skips straight to the final return of null, so an untagged view is accepted in that
    // case.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped. Each case expects a tag of
      // the form layout/<name>_0, or layout-mdpi/<name>_0 for four layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException before the switch runs. A non-null but wrong
        // tag instead reaches the IllegalArgumentException of its case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one expected string by calling equals on the
      // string constant. A tag that is not a String therefore just fails the match instead of
      // causing an error here. There is no fallback between cases, so a view tagged for a
      // different layout is rejected.
      switch(localizedLayoutId) {
        case  1: {
          // Worked example: for layoutId R.layout.action_bar_feed_with_profile the table gives 1.
          // A root tagged layout/action_bar_feed_with_profile_0 gets a new
          // ProfileHeaderBindingImpl. A root tagged layout/actionbar_chat_0 reaches the throw
          // below, with that tag in the message.
          if ("layout/action_bar_feed_with_profile_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(bindingComponent, view);
          }
          // Concatenating the tag object calls its toString, so even a non-String tag appears in
          // the message. Every case ends in a throw like this one, so no case can fall through
          // into the next.
          throw new IllegalArgumentException("The tag for action_bar_feed_with_profile is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/actionbar_add_classes_0".equals(tag)) {
            // The class built for a layout does not follow the layout's name:
            // actionbar_add_classes yields GymNameBinding. To learn which binding a layout gets,
            // read its case rather than matching names.
            return new GymNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_add_classes is invalid. Received: " + tag);
        }
        case  3: {
          // Worked example: a root tagged layout/actionbar_add_trainer_slots_0, the plain folder
          // form, makes equals return false, and the throw below runs. Only the tag
          // layout-mdpi/actionbar_add_trainer_slots_0 builds ConversationSlotBindingImpl.
          if ("layout-mdpi/actionbar_add_trainer_slots_0".equals(tag)) {
            return new ConversationSlotBindingImpl(bindingComponent, view);
          }
          // The message names the layout but not the expected folder prefix. A layout/ tag shown
          // in this message means the tag lacked the layout-mdpi/ prefix checked above.
          throw new IllegalArgumentException("The tag for actionbar_add_trainer_slots is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/actionbar_change_password_0".equals(tag)) {
            // actionbar_change_password yields GymConversationItemBinding, a name without the Impl
            // suffix. This mapper treats both kinds of name alike: it constructs each with the
            // same two arguments and returns it as a ViewDataBinding.
            return new GymConversationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_change_password is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/actionbar_chat_0".equals(tag)) {
            // bindingComponent is passed unchanged to every constructor. This method never reads
            // it, so whatever the caller supplies, null included, reaches the binding as is.
            return new PersonNameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_chat is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/actionbar_class_0".equals(tag)) {
            return new GymConversationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_class is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/actionbar_first_step_0".equals(tag)) {
            return new ActionbarFirstStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_first_step is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/actionbar_fitness_test_0".equals(tag)) {
            // actionbar_fitness_test (8) builds NameItemBinding, while
            // actionbar_fitness_test_history (9) builds ActionbarFitnessTestHistoryBindingImpl.
            // The two similarly named action bars do not share a binding type.
            return new NameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_fitness_test is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/actionbar_fitness_test_history_0".equals(tag)) {
            return new ActionbarFitnessTestHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_fitness_test_history is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/actionbar_language_0".equals(tag)) {
            // actionbar_language gives AddSlotImageBindingImpl. activity_online_workout_language
            // (42) and activity_select_language (47) each build a different class.
            return new AddSlotImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_language is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/actionbar_personal_leaves_0".equals(tag)) {
            return new ActionbarPersonalLeavesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_personal_leaves is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/actionbar_personal_leaves_history_0".equals(tag)) {
            return new ActionbarPersonalLeavesHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_personal_leaves_history is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/actionbar_profile_view_0".equals(tag)) {
            return new ActionbarProfileViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_profile_view is invalid. Received: " + tag);
        }
        case  14: {
          // This is the second layout-mdpi/ match, built as ConversationItemBindingImpl. A root
          // tagged layout/actionbar_pt_slot_0 fails this check and throws below.
          if ("layout-mdpi/actionbar_pt_slot_0".equals(tag)) {
            return new ConversationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_pt_slot is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/actionbar_sign_up_new_0".equals(tag)) {
            return new ActionbarSignUpNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_sign_up_new is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/actionbar_tredmill_exercise_0".equals(tag)) {
            // actionbar_tredmill_exercise (16) builds MemberNameBinding, while
            // activity_exercise_tread_mill (28) builds TreadmillExerciseBinding. The spellings of
            // the two layout names differ as well, and both are used exactly as written.
            return new MemberNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_tredmill_exercise is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/actionbar_workout_plan_0".equals(tag)) {
            return new ConversationSaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_workout_plan is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/actionbar_workout_setup_0".equals(tag)) {
            return new EditNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_workout_setup is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/actionbar_workout_specialization_0".equals(tag)) {
            // actionbar_workout_specialization yields ConversationSlotBinding, while case 3 yields
            // ConversationSlotBindingImpl. They are distinct types, so changing one case leaves
            // the other untouched.
            return new ConversationSlotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_workout_specialization is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_add_live_class_0".equals(tag)) {
            return new AddClassLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_live_class is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_all_nutrition_plan_0".equals(tag)) {
            // activity_all_nutrition_plan (21) builds WeeklyPlanBinding, while
            // activity_all_workout_plan (22) builds WeeklyPlanBindingImpl. These are two different
            // classes, and each layout's tag selects exactly one of them.
            return new WeeklyPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_nutrition_plan is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_all_workout_plan_0".equals(tag)) {
            return new WeeklyPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_workout_plan is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_chat_main_0".equals(tag)) {
            return new ChatMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_create_workout_0".equals(tag)) {
            return new WorkoutInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_workout is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_daily_workout_0".equals(tag)) {
            return new DashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_workout is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_exercise_tread_mill_0".equals(tag)) {
            return new TreadmillExerciseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_tread_mill is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new FaceRecognitionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_finess_test_plan_0".equals(tag)) {
            return new ActivityFinessTestPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_finess_test_plan is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_fitness_test_0".equals(tag)) {
            // activity_fitness_test builds SelectWorkoutBinding, and activity_fitness_test_history
            // in the next case builds FitnessTestBinding. The class names are offset from the
            // layout names, so trace a screen's binding by layout name.
            return new SelectWorkoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_test is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_fitness_test_history_0".equals(tag)) {
            return new FitnessTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_test_history is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_fitness_test_plan_name_0".equals(tag)) {
            // activity_fitness_test_plan_name yields WeeklyPlanLayoutBindingImpl. This is a third
            // class with a WeeklyPlan prefix, separate from cases 21 and 22.
            return new WeeklyPlanLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_test_plan_name is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_history_view_0".equals(tag)) {
            return new ActivityHistoryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_view is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_leaderboard_history_0".equals(tag)) {
            return new LeaderBoardHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard_history is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_live_class_workout_0".equals(tag)) {
            return new BroadcastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_class_workout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_member_workout_plan_0".equals(tag)) {
            return new ActivityMemberWorkoutPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_workout_plan is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_new_workout_plan_0".equals(tag)) {
            return new ActivityNewWorkoutPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_workout_plan is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_nutrition_0".equals(tag)) {
            // activity_nutrition (39) builds ChartBinding, and activity_nutrition_plan (40) builds
            // WorkoutPlanBindingImpl.
            return new ChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nutrition is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_nutrition_plan_0".equals(tag)) {
            return new WorkoutPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nutrition_plan is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_online_workout_0".equals(tag)) {
            return new WorkoutSpecializationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_workout is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_online_workout_language_0".equals(tag)) {
            // activity_online_workout_language builds UpdateSheetBinding. Its tag must carry the
            // full layout name, including the _language part, to match.
            return new UpdateSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_workout_language is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_personal_leave_0".equals(tag)) {
            return new PersonalLeaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_leave is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_personal_leave_history_0".equals(tag)) {
            return new PersonalLeavesHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_leave_history is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_pt_slot_0".equals(tag)) {
            return new PtSlotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pt_slot is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_search_food_0".equals(tag)) {
            // activity_search_food yields FriendSearchLayoutBindingImpl.
            return new FriendSearchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_food is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new LanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ProfileFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_trainer_profile_view_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trainer_profile_view is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_weekly_plan_workout_0".equals(tag)) {
            return new ActivityWeeklyPlanWorkoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_plan_workout is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_workout_names_0".equals(tag)) {
            return new ActivityWorkoutNamesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_names is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_workout_names_for_fitnesstest_0".equals(tag)) {
            return new ActivityWorkoutNamesForFitnesstestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_names_for_fitnesstest is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_workout_setup_0".equals(tag)) {
            return new WorkoutSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_setup is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_add_pt_slot_0".equals(tag)) {
            // dialog_add_pt_slot (54) builds SlotScheduleBinding, while row_add_pt_slot (90)
            // builds SlotEditBinding. Layouts whose names share a part still get separate classes.
            return new SlotScheduleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_pt_slot is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_add_specialization_0".equals(tag)) {
            return new WorkoutNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_specialization is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_add_week_0".equals(tag)) {
            return new AddWeekDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_week is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_confirm_delete_workout_plan_0".equals(tag)) {
            // dialog_confirm_delete_workout_plan builds MessageDialogBinding.
            return new MessageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete_workout_plan is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/dialog_creat_workout_0".equals(tag)) {
            return new CreateWorkoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_creat_workout is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_request_to_be_trainer_0".equals(tag)) {
            return new RequestDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_to_be_trainer is invalid. Received: " + tag);
        }
        case  60: {
          // This is the third layout-mdpi/ match. The class name ends in ImplBinding rather than
          // BindingImpl and is used as it stands.
          if ("layout-mdpi/dialog_show_progress_dialog_0".equals(tag)) {
            return new ProgressDialogImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_progress_dialog is invalid. Received: " + tag);
        }
        case  61: {
          // This is the fourth layout-mdpi/ match. Cases 3, 14, 60 and 61 are the only ones whose
          // expected tag starts with layout-mdpi/; every other case expects layout/.
          if ("layout-mdpi/dialog_slot_for_member_0".equals(tag)) {
            return new VideoCallItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_for_member is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_start_date_workout_0".equals(tag)) {
            // dialog_start_date_workout (62) builds DatePickerDialogBindingImpl, while
            // dialog_start_date_workout_for_nutrition (63) builds StartDateBinding. The longer
            // name is a separate entry, not a variant of this one.
            return new DatePickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_date_workout is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/dialog_start_date_workout_for_nutrition_0".equals(tag)) {
            return new StartDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_date_workout_for_nutrition is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_trainer_slots_0".equals(tag)) {
            // dialog_trainer_slots builds TimeSlotBindingImpl, which is distinct from
            // TimeListBinding, built for fragment_bottom_sheet_time in case 71.
            return new TimeSlotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trainer_slots is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_user_select_0".equals(tag)) {
            return new UserSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_select is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/dialog_workout_area_0".equals(tag)) {
            return new WorkoutCategoryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_workout_area is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/diet_list_item_0".equals(tag)) {
            return new FoodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diet_list_item is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_bottom_sheet_multi_edit_0".equals(tag)) {
            // This binding class is in the com.cymeno.treadmill.trainer.databinding package,
            // unlike most others here. The import above, not this line, decides which class is
            // built.
            return new WorkoutTargetBindingImpl(bindingComponent, view);
          }
          // Reached whenever the tag differs from the one string above, including when the view
          // was inflated from another layout. The message names the layout this case expects and
          // prints the tag it received.
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_multi_edit is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_bottom_sheet_set_sets_0".equals(tag)) {
            return new SetsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_set_sets is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_bottom_sheet_set_target_0".equals(tag)) {
            // fragment_bottom_sheet_set_target builds InfoDialogBinding, while
            // fragment_bottom_sheet_multi_edit (68) builds WorkoutTargetBindingImpl.
            return new InfoDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_set_target is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_bottom_sheet_time_0".equals(tag)) {
            return new TimeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_time is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new ClassTabsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_feed_0".equals(tag)) {
            // fragment_feed builds LoadingFeedBinding.
            return new LoadingFeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_first_step_0".equals(tag)) {
            return new EmailEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_step is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_five_step_0".equals(tag)) {
            // The step fragments map to unrelated class names: first to EmailEntryBindingImpl,
            // second to RegisterBinding, third to BodyMetricsLayoutBindingImpl, five to
            // LanguageSelectBindingImpl and six to AddTrainerSlotsBinding.
            return new LanguageSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five_step is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_gym_class_0".equals(tag)) {
            // GymClassBinding comes from the com.cymeno.treadmill.trainer.databinding package;
            // see the imports.
            return new FragmentGymClassBindingImpl(bindingComponent, view);
          }
          // As in every case, a mismatch throws rather than returning null. A caller can therefore
          // tell a wrongly tagged view (exception) apart from an unmapped layout (null).
          throw new IllegalArgumentException("The tag for fragment_gym_class is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_gym_member_0".equals(tag)) {
            return new FragmentGymMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gym_member is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_live_class_0".equals(tag)) {
            return new ScheduledClassesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_class is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_members_0".equals(tag)) {
            return new MembersFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_new_profile_0".equals(tag)) {
            // NewProfileBinding comes from the com.cymeno.treadmill.trainer.databinding
            // package; see the imports.
            return new TrainerProfileBinding(bindingComponent, view);
          }
          // IllegalArgumentException is unchecked, so this method declares no throws clause. The
          // exception propagates out of getDataBinder to the code that asked for the binding.
          throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_online_member_0".equals(tag)) {
            return new MembersListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_member is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_pt_class_0".equals(tag)) {
            return new PtSessionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pt_class is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_second_step_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_step is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_six_step_0".equals(tag)) {
            // fragment_six_step yields AddTrainerSlotsBinding. actionbar_add_trainer_slots (case
            // 3) builds ConversationSlotBindingImpl instead, so the shared name part does not
            // imply a shared class.
            return new AddTrainerSlotsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_six_step is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_third_step_0".equals(tag)) {
            return new BodyMetricsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_step is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_comments_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/item_face_id_0".equals(tag)) {
            return new FaceIdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_face_id is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new LeaderboardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/item_user_selection_0".equals(tag)) {
            return new UserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_selection is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/row_add_pt_slot_0".equals(tag)) {
            return new SlotEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_add_pt_slot is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/row_class_scheduled_0".equals(tag)) {
            return new ClassItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_class_scheduled is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/row_fitness_test_history_0".equals(tag)) {
            return new TestResultRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_fitness_test_history is invalid. Received: " + tag);
        }
        case  93: {
          // row_image_chat (93) builds ChatMessageBinding, row_text_chat (97) builds
          // MessageBinding, and row_video_chat (98) builds VideoMessageItemBinding. Each of the
          // three row layouts has its own tag check.
          if ("layout/row_image_chat_0".equals(tag)) {
            // ImageChatRowBinding comes from the com.cymeno.treadmill.trainer.databinding
            // package; see the imports.
            return new ChatMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_image_chat is invalid. Received: " + tag);
        }
        case  94: {
          // row_personal_leave_history (94) builds ScheduleDetailBindingImpl, while
          // activity_personal_leave_history (44) builds PersonalLeavesHistoryBinding.
          if ("layout/row_personal_leave_history_0".equals(tag)) {
            // PersonalLeaveHistoryRowBinding comes from the
            // com.cymeno.treadmill.trainer.databinding package; see the imports.
            return new ScheduleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_personal_leave_history is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/row_pt_class_0".equals(tag)) {
            return new BookedByMemberItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_pt_class is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/row_set_of_workout_type_0".equals(tag)) {
            return new WorkoutSetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_set_of_workout_type is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/row_text_chat_0".equals(tag)) {
            // TextChatRowBinding comes from the com.cymeno.treadmill.trainer.databinding
            // package; see the imports.
            return new MessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_text_chat is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/row_video_chat_0".equals(tag)) {
            return new VideoMessageItemBinding(bindingComponent, view);
          }
          // 98 is the highest number the table holds, so the switch needs no default. Any value
          // read from the table matches one of the 98 cases, and each of those returns or throws.
          throw new IllegalArgumentException("The tag for row_video_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case 1 to 98 returns or
    // throws. Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Returns a new one-element list on each call. The list is sized 1, exactly enough for the
   * single mapper it holds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl. Importing the library class would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload that takes several root views instead of one. It uses the same static table, and the
   * same 0-means-unmapped rule, as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: an unmapped layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view throws the same RuntimeException as the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
