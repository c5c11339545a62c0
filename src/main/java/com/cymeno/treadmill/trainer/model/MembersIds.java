/*
 * Joins member ids into one comma-separated string, reading a static member list that each
 * constructor call replaces for every caller.
 */
package com.cymeno.treadmill.trainer.model;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.List;

public class MembersIds {

    public static List<Member> memberList;
    private static StringBuilder stringBuilder = new StringBuilder();

    public MembersIds(List<Member> members) {
        memberList = members;
    }

    /**
     * Needs a non-empty list, because the first id is appended before the loop; for ids 4, 7 and 9
     * it returns "4,7,9".
     */
    public static String getConcateIDs() {
        stringBuilder.setLength(0);
        stringBuilder.append(memberList.get(0).getId());
        for (int i = 1; i < memberList.size(); i++) {
            stringBuilder.append(","+memberList.get(i).getId());
        }
        return stringBuilder.toString();

    }

}
