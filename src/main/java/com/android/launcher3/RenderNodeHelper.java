/*
 * Gathers static one-line wrappers that forward straight to the platform RenderNode, MotionEvent,
 * Canvas, View and Paint methods of the same names, adding no logic of their own. Most take the
 * target object first, then the value to pass on. None keep state, so calls can come in any order
 * that the platform methods themselves allow.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public abstract class RenderNodeHelper {
    /**
     * Returns the pointer's Y in screen coordinates rather than view coordinates; pointerIndex
     * must be valid for this event.
     */
    public static float getRawY(MotionEvent event, int pointerIndex) {
        return event.getRawY(pointerIndex);
    }

    /**
     * Moves the node's left and right bounds together by offset pixels, which keeps its width.
     */
    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    /**
     * Ends a recording that was started with beginRecording on this node; that earlier call is
     * required.
     */
    public static void endRecording(RenderNode node) {
        node.endRecording();
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static int getTop(RenderNode node) {
        return node.getTop();
    }

    public static float getRawX(MotionEvent event, int pointerIndex) {
        return event.getRawX(pointerIndex);
    }

    public static void setRotationZ(RenderNode node, float value) {
        node.setRotationZ(value);
    }

    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }

    /**
     * Reports whether the node currently holds a display list, for example false after
     * discardDisplayList until the node is recorded again.
     */
    public static boolean hasDisplayList(RenderNode node) {
        return node.hasDisplayList();
    }

    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static void setRotationX(RenderNode node, float value) {
        node.setRotationX(value);
    }

    public static void setPivotX(RenderNode node, float value) {
        node.setPivotX(value);
    }

    public static void setRotationY(RenderNode node, float value) {
        node.setRotationY(value);
    }

    public static int getLeft(RenderNode node) {
        return node.getLeft();
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setTranslationY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    /**
     * Always passes true and returns the platform's result, which tells whether the value changed.
     */
    public static boolean setHasOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    /**
     * The canvas must be hardware accelerated to draw a RenderNode.
     */
    public static void drawRenderNode(Canvas canvas, RenderNode node) {
        canvas.drawRenderNode(node);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setElevation(RenderNode node, float value) {
        node.setElevation(value);
    }

    public static void setSystemGestureExclusionRects(View view, ArrayList list) {
        view.setSystemGestureExclusionRects(list);
    }

    public static void setClipToBounds(RenderNode node, boolean enabled) {
        node.setClipToBounds(enabled);
    }

    public static void setAlpha(RenderNode node, float value) {
        node.setAlpha(value);
    }

    public static void setPivotY(RenderNode node, float value) {
        node.setPivotY(value);
    }

    /**
     * Writes into the caller's bounds the smallest rectangle enclosing the characters from start
     * to end, with end exclusive.
     */
    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }

    public static float getElevation(RenderNode node) {
        return node.getElevation();
    }

    public static void setTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    /**
     * The distance sets how strongly rotations about X and Y show in perspective.
     */
    public static void setCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }
}
