// Stands in for the StickySwitch library (io.ghyeok.stickyswitch), which is not served here: a two-way switch with a label on each side.
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch between a left and a right label (app:ss_leftText / app:ss_rightText in the layout).
 * It starts on the left; a tap moves it to the other side and tells the listener the new side and
 * that side's label.
 */
public class StickySwitch extends View {

    public enum Direction {
        LEFT, RIGHT
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(Direction direction, String text);
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private String leftText = "";
    private String rightText = "";
    private Direction direction = Direction.LEFT;
    private OnSelectedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF knob = new RectF();

    public StickySwitch(Context context) {
        this(context, null);
    }

    public StickySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String left = attrs.getAttributeValue(APP_NS, "ss_leftText");
            String right = attrs.getAttributeValue(APP_NS, "ss_rightText");
            if (left != null) leftText = left;
            if (right != null) rightText = right;
        }
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDirection(direction == Direction.LEFT ? Direction.RIGHT : Direction.LEFT);
            }
        });
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    public void setLeftText(String text) {
        leftText = text;
        invalidate();
    }

    public void setRightText(String text) {
        rightText = text;
        invalidate();
    }

    public String getText() {
        return direction == Direction.LEFT ? leftText : rightText;
    }

    public Direction getDirection() {
        return direction;
    }

    /**
     * Moves the switch to the given side; the listener hears of it only when the side changes.
     */
    public void setDirection(Direction newDirection) {
        if (newDirection == direction) {
            return;
        }
        direction = newDirection;
        invalidate();
        if (listener != null) {
            listener.onSelectedChange(direction, getText());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (200 * density), widthMeasureSpec);
        int height = resolveSize((int) (40 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float half = w / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2f, h / 2f, paint);
        // The knob jumps to its side here; the library animates the move.
        float left = direction == Direction.LEFT ? 0 : half;
        knob.set(left, 0, left + half, h);
        paint.setColor(Color.DKGRAY);
        canvas.drawRoundRect(knob, h / 2f, h / 2f, paint);
        float textY = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        paint.setColor(direction == Direction.LEFT ? Color.WHITE : Color.BLACK);
        canvas.drawText(leftText, half / 2f, textY, paint);
        paint.setColor(direction == Direction.RIGHT ? Color.WHITE : Color.BLACK);
        canvas.drawText(rightText, half + half / 2f, textY, paint);
    }
}
