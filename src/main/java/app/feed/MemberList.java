/*
 * Wraps a list of members, keeping the given list reference itself.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.List;

public class MemberList {

    public List<Member> members;

    public MemberList(List<Member> members){
        this.members = members;
    }
}
