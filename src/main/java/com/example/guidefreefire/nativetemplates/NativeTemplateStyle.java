/*
 * A builder fills a single style object and build returns that same object, so builder calls made
 * after build still change it.
 */
package com.example.guidefreefire.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * How a TemplateView looks: only its main background colour.
 */
public class NativeTemplateStyle {

    /**
     * Null until withMainBackgroundColor runs, in which case setStyles clears the view's
     * background.
     */
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {

        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
