/*
 * Builds one FeedProfile per member, copying name, picture, gender, email and the
 * personal-training flag, keyed by member id.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.feed.FeedProfile;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.HashMap;
import java.util.List;

public class MemberProfileMapper {

    /**
     * used to build profile object of users
     * inside the feed
     */

    public List<Member> members;
    /**
     * Holds the last profile built; it is reassigned on each loop pass.
     */
    public FeedProfile profile;
    public StringBuilder buffer;
    public HashMap<Integer, FeedProfile> profilesById;

    public  MemberProfileMapper(List<Member> members){
        buffer = new StringBuilder();
        profilesById = new HashMap<>();
        this.members = members;
    }

    /**
     * Returns the shared profilesById map. Members with the same id leave only the last profile,
     * and calling again rebuilds into the same map.
     */
    public HashMap buildProfiles(){
        for(int i=0; i<members.size(); i++){
            profile = new FeedProfile();
            profile.setName(members.get(i).getName());
            profile.setProfilePic(members.get(i).getProfilePic());
            profile.setGender(members.get(i).getGender());
            profile.setEmailId(members.get(i).getEmail());
            profile.setForPersonalTraining(members.get(i).getIsForPersonalTraining());
            profilesById.put(members.get(i).getId(),profile);
        }
        return profilesById;
    }

}
