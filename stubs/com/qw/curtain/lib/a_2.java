/*
 * Stand-in for the Curtain guide overlay (com.qw.curtain.lib.a_2 to the app; not served by a
 * registry). It dims the activity, cuts the highlighted views out of the dim, and lays a guide
 * layout over it. Only the members the app calls, under the names it calls them by.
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

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import cc.e_2;
import cc.h_2;

public class a_2 {

    /** Guide callbacks: a when the guide shows, b when it closes. */
    public interface b_2 {
        void a(e_2 controller);

        void b(e_2 controller);
    }

    public final Activity activity;
    /** Highlighted views, each mapped to whether touches on it reach the view. */
    public final Map<View, Boolean> highlights = new LinkedHashMap<>();
    public final Map<View, h_2> shapes = new LinkedHashMap<>();
    public int topLayoutId;
    public b_2 callback;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Highlights the view, which must not be null; when passThrough is true, touches reach it. */
    public a_2 n(View view, boolean passThrough) {
        highlights.put(Objects.requireNonNull(view), passThrough);
        return this;
    }

    /** Sets the shape the view is cut out with. */
    public a_2 q(View view, h_2 shape) {
        shapes.put(Objects.requireNonNull(view), shape);
        return this;
    }

    /** Sets the layout laid over the dim. */
    public a_2 k(int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    public a_2 d(b_2 callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the guide over the activity's window. */
    public void l() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideView guideView = new GuideView();
        decor.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.a(guideView);
        }
    }

    /** The overlay view, which is also the controller handed to the callbacks. */
    public class GuideView extends FrameLayout implements e_2 {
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
                h_2 shape = shapes.get(view);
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
        public View B(int id) {
            return findViewById(id);
        }

        @Override
        public void i() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent == null) {
                return;
            }
            parent.removeView(this);
            if (callback != null) {
                callback.b(this);
            }
        }
    }
}
