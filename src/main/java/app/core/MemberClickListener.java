/*
 * Callback for a selected member row, handing over the row view, its name and round image views,
 * the position and the Member itself.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public interface MemberClickListener {
   void onMemberSelected(View v, TextView memberName, CircleImageView memImg, int position, Member member);
}
