/*
 * A floating action button that the user can drag within its parent and that still clicks on a
 * short tap. The constructor makes the view its own touch listener. On touch-down it records the
 * raw touch point and the view-to-finger offset. On move it keeps that offset while clamping the
 * view inside the parent's margins, and on release within 10 pixels of the press it performs a
 * click.
 */
package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public float touchDownRawX;
    public float touchDownRawY;
    public float dragOffsetX;
    public float dragOffsetY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Throws ClassCastException when the parent's layout params do not extend
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)v.getLayoutParams();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                // Example: view x = 100 and finger rawX = 130 give an offset of -30; when the
                // finger moves to 180, the view goes to 150.
                dragOffsetX = v.getX() - touchDownRawX;
                dragOffsetY = v.getY() - touchDownRawY;
                return true;

            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - touchDownRawX;
                float upDY = upRawY - touchDownRawY;

                // A release close to the touch-down point counts as a click
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                    return performClick();
                }
                // Returning true consumes the release, so super never turns a real drag into a
                // click.
                return true;


            case MotionEvent.ACTION_MOVE:
                int viewWidth = v.getWidth();
                int viewHeight = v.getHeight();

                View viewParent = (View)v.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = event.getRawX() + dragOffsetX;
                // Example: with a parent 1000 wide, a view 56 wide and a right margin of 16, x is
                // held between leftMargin and 928.
                newX = Math.max(mlp.leftMargin, newX);
                newX = Math.min(parentWidth - viewWidth - mlp.rightMargin, newX);

                float newY = event.getRawY() + dragOffsetY;
                newY = Math.max(mlp.topMargin, newY);
                newY = Math.min(parentHeight - viewHeight - mlp.bottomMargin, newY);

                // A zero duration moves the view at once. x/y set the translation, so the layout
                // position itself stays unchanged.
                v.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true;

            default:
                break;
        }

        // Actions not handled above, such as ACTION_CANCEL, fall through to the button's normal
        // touch handling.
        return super.onTouchEvent(event);
    }
}
