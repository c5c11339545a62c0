/*
 * Carries a trainer's id, name, picture and a room id as one Gson-mapped object, with getter and
 * setter pairs and a short toString summary.
 */
package com.cymeno.treadmill.trainer.model.videocallnotification;

import com.google.gson.annotations.SerializedName;

public class AlertData
{
    @SerializedName("trainerId")
    private int trainerId;

    /**
     * The JSON key is exactly "Trainer_Name", unlike the camelCase keys of the other fields, and
     * Gson matches keys case-sensitively.
     */
    @SerializedName("Trainer_Name")
    private String trainerName;

    @SerializedName("trainerProfilePic")
    private String trainerProfilePic;

    @SerializedName("roomId")
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
    }

    @Override
    public String toString(){
       // Prints only trainerName and roomId, e.g. AlertData{trainer_Name = 'Ann',roomId = 'r1'};
       // trainerId and trainerProfilePic are left out, and a null field prints as null.
       String returnStatement ="AlertData{trainer_Name = '"+trainerName+'\''+",roomId = '"+roomId+'\'';
       returnStatement +="}";
        return returnStatement;
    }

}
