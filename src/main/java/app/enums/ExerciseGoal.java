/*
 * Goal and training-background options with integer codes. Only the code is stored.
 */
package app.enums;

public enum ExerciseGoal {
    @SuppressWarnings("unused")
    GOAL_NONE("未选择目标", 0),
    GOAL_LOSE_FAT("减脂", 1),
    GOAL_STAY_HEALTH("保持健康", 2),
    GOAL_GAIN_MUSCLE("增肌", 3),

    /**
     * The codes jump from 3 to 5, so they cannot be derived from ordinal().
     */
    POWER_OFTEN_EXERCISE("每周数次力量型运动，如器械练习", 5),
    POWER_LITTLE_EXERCISE("基础不错，但缺乏系统性训练", 6),
    POWER_OFTEN_RUN("每周数次有氧型运动，如跑步", 7);

    public int code;

    ExerciseGoal(String chineseDesc, int code) {
        this.code = code;
    }
}
