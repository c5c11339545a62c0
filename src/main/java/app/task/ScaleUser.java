/*
 * Holds a user's profile for weighing and converts it to the CalcResult form used for calculation,
 * deciding the gender code and athlete mode along the way. It also travels through a Parcel,
 * writing a null date or enum as -1 and enums as ordinals.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.enums.BodyShape;
import app.enums.ExerciseGoal;
import ble.model.CalcResult;
import ble.util.BleLog;

/**
 * 用户信息
 */
public class ScaleUser implements Parcelable {
    public String userId;
    /**
     * 身高
     */
    public int height;
    /**
     * 男生返回 male
     * 女生返回 female
     */
    public String gender;
    /**
     * 用户生日
     */
    public Date birthDay;
    /**
     * 运动员模式
     * 运动员：1
     * 普通用户：0
     */
    public int athleteType;
    /**
     * 测量时的体型身材
     */
    public BodyShape shape = BodyShape.SHAPE_NONE;
    /**
     * 测量时的运动目标
     */
    public ExerciseGoal goal = ExerciseGoal.GOAL_NONE;
    /**
     * 穿衣服的重量
     */
    public double clothesWeight;

    /**
     * Reads from the argument, not from this instance. Returns null when the user is null or when
     * gender is anything other than exactly male or female, compared case-sensitively.
     */
    public CalcResult toBleUser(ScaleUser user) {
        if (user == null) {
            BleLog.log("QNUser", "getBleUser--传递的用户为null");
            return null;
        }
        CalcResult bleUser = new CalcResult();
        bleUser.birthDay = user.birthDay;
        int sex = -1;
        // male maps to 1 and female to 0; -1 marks an unrecognised value.
        if ("male".equals(user.gender)) {
            sex = 1;
        } else if ("female".equals(user.gender)) {
            sex = 0;
        }
        if (sex == -1) {
            BleLog.logError("QNUser", "设置的性别异常");
            return null;
        } else {
            bleUser.gender = sex;
        }
        bleUser.height = user.height;
        bleUser.userId = user.userId;
        // 穿衣 重量
        bleUser.clothesWeight = user.clothesWeight;
        //大于17岁的才判断是否为运动员模式
        Date birthdayDate = user.birthDay;
        Date now = new Date();
        // birthDay must be set here, since getYear on null throws. Only calendar years are
        // compared: a year difference of 18 counts as adult even before the birthday, while 17
        // does not.
        boolean isAdult = now.getYear() - birthdayDate.getYear() > 17;
        //自己判断是否为运动员模式
        boolean isAthleteBody = isAdult
                && (user.shape == BodyShape.SHAPE_STRONG
                && user.goal == ExerciseGoal.POWER_OFTEN_EXERCISE
                || user.athleteType == 1);
        bleUser.athleteType = isAthleteBody ? 1 : 0;
        return bleUser;
    }


    public ScaleUser() {
    }

    public ScaleUser(Parcel in) {
        userId = in.readString();
        height = in.readInt();
        gender = in.readString();
        long tmpQNDateTime = in.readLong();
        birthDay = tmpQNDateTime == -1 ? null : new Date(tmpQNDateTime);
        athleteType = in.readInt();
        int tmpShape = in.readInt();
        // Enums are restored by ordinal, so reordering BodyShape or ExerciseGoal constants changes
        // what an earlier parcel maps back to; -1 restores null rather than the SHAPE_NONE or
        // GOAL_NONE defaults.
        shape = tmpShape == -1 ? null : BodyShape.values()[tmpShape];
        int tmpGoal = in.readInt();
        goal = tmpGoal == -1 ? null : ExerciseGoal.values()[tmpGoal];
        clothesWeight = in.readDouble();
    }

    public static final Creator<ScaleUser> CREATOR = new Creator<ScaleUser>() {
        @Override
        public ScaleUser createFromParcel(Parcel in) {
            return new ScaleUser(in);
        }

        @Override
        public ScaleUser[] newArray(int size) {
            return new ScaleUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "QNUser{" +
                "userId='" + userId + '\'' +
                ", height=" + height +
                ", gender='" + gender + '\'' +
                ", birthDay=" + birthDay +
                ", athleteType=" + athleteType +
                ", userShape=" + shape +
                ", userGoal=" + goal +
                ", clothesWeight=" + clothesWeight +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(height);
        dest.writeString(gender);
        // Field order here must match the Parcel constructor exactly.
        dest.writeLong(birthDay != null ? birthDay.getTime() : -1L);
        dest.writeInt(athleteType);
        dest.writeInt(shape == null ? -1 : shape.ordinal());
        dest.writeInt(goal == null ? -1 : goal.ordinal());
        dest.writeDouble(clothesWeight);
    }
}
