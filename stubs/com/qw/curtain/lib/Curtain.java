/*
 * Stand-in for the Curtain guide overlay (not served by a registry). It dims the activity, cuts the highlighted views out of the dim, and lays a guide
 * layout over it. Only the members the app calls.
 */
package com.qw.curtain.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qw.curtain.lib.shape.RoundShape;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Curtain {

    /** Guide callbacks: onShow when the guide shows, onDismiss when it closes. */
    public interface CallBack {
        void onShow(IGuide controller);

        void onDismiss(IGuide controller);
    }

    public final Activity activity;
    /** Highlighted views, each mapped to whether touches on it reach the view. */
    public final Map<View, Boolean> highlights = new LinkedHashMap<>();
    public final Map<View, RoundShape> shapes = new LinkedHashMap<>();
    public int topLayoutId;
    public CallBack callback;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    /** Highlights the view, which must not be null; when passThrough is true, touches reach it. */
    public Curtain with(View view, boolean passThrough) {
        highlights.put(Objects.requireNonNull(view), passThrough);
        return this;
    }

    /** Sets the shape the view is cut out with. */
    public Curtain withShape(View view, RoundShape shape) {
        shapes.put(Objects.requireNonNull(view), shape);
        return this;
    }

    /** Sets the layout laid over the dim. */
    public Curtain setTopView(int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    public Curtain setCallBack(CallBack callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the guide over the activity's window. */
    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideView guideView = new GuideView();
        decor.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onShow(guideView);
        }
    }

    /** The overlay view, which is also the controller handed to the callbacks. */
    public class GuideView extends FrameLayout implements IGuide {
        final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final float density;

        GuideView() {
            super(activity);
            density = getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (topLayoutId != 0) {
                LayoutInflater.from(activity).inflate(topLayoutId, this, true);
            }
        }

        /** The view's bounds in this overlay's coordinates. */
        RectF boundsOf(View view) {
            int[] own = new int[2];
            int[] target = new int[2];
            getLocationInWindow(own);
            view.getLocationInWindow(target);
            float left = target[0] - own[0];
            float top = target[1] - own[1];
            return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xAA000000);
            for (View view : highlights.keySet()) {
                RectF rect = boundsOf(view);
                RoundShape shape = shapes.get(view);
                if (shape != null) {
                    shape.draw(canvas, clearPaint, rect, density);
                } else {
                    canvas.drawRect(rect, clearPaint);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A touch on a pass-through highlight goes on to the view under the overlay; any
            // other touch stops here.
            for (Map.Entry<View, Boolean> entry : highlights.entrySet()) {
                if (entry.getValue() && boundsOf(entry.getKey()).contains(event.getX(), event.getY())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public View findViewByIdInTopView(int id) {
            return findViewById(id);
        }

        @Override
        public void dismissGuide() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent == null) {
                return;
            }
            parent.removeView(this);
            if (callback != null) {
                callback.onDismiss(this);
            }
        }
    }
}
