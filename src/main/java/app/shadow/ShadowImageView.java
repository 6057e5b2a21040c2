/*
 * Image view that sits on a filled circle with a drop shadow, painted in the color passed to the
 * constructor. On API levels above 20 the circle is a plain oval drawable and the shadow comes
 * from view elevation. On older levels the inner ShadowOvalShape draws a radial gradient ring and
 * then the filled circle inset by shadowRadius, and the view adds padding and measured size for
 * that ring. shadowRadius is shared by the view and the shape. Animation start and end events are
 * passed on to an optional listener.
 */
package app.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class ShadowImageView extends ImageView {

public ShadowImageView(Context c, int color) {
super(c);

// 密度
float density = getContext().getResources().getDisplayMetrics().density;

// All sizes scale with density; at density 2 the elevation is 8 px, offsetY is (int) 3.5 = 3 px
// and shadowRadius is 7 px.
float elevation = 4 * density;
int offsetX = (int) (0 * density);
int offsetY = (int) (1.75f * density);

this.shadowRadius = (int) (3.5f * density);


ShapeDrawable circle;

// Only the pre-elevation branch needs the custom shape, the paint shadow layer and the padding;
// onMeasure applies the same test so the sizes agree.
if (supportsElevation()){
     circle = new ShapeDrawable(new OvalShape());

ViewCompat.setElevation(this, elevation);


} else {
     // 不支持 elevation 时用 ShadowLayer 绘制阴影
     ShadowOvalShape backgroundShadow = new ShadowOvalShape(this.shadowRadius);

     circle = new ShapeDrawable(backgroundShadow);

       // Changes the layer type so that the paint's shadow layer is drawn on older platforms.
       setLayerType(1, circle.getPaint());
       circle.getPaint().setShadowLayer(this.shadowRadius, offsetX, offsetY, 503316480);

        // Padding of shadowRadius on every side keeps the image inside the fill circle, clear of
        // the shadow ring.
        int padding = this.shadowRadius;
      setPadding(padding, padding, padding, padding);
    }

         circle.getPaint().setColor(color);


ViewCompat.setBackground(this, circle);
}

/**
 * True on SDK 21 and up, where ViewCompat elevation gives a real shadow.
 */
public final boolean supportsElevation() {
   if (Build.VERSION.SDK_INT>20){

return true;
} else {
return false;
     }

     }

public Animation.AnimationListener animationListener;
public int shadowRadius;
public void setAnimationListener(Animation.AnimationListener l) {
animationListener = l;
}

@Override
public void onAnimationEnd() {
super.onAnimationEnd();
if (animationListener != null) {
animationListener.onAnimationEnd(getAnimation());
}
}

@Override
public void onAnimationStart() {
super.onAnimationStart();
if (animationListener != null) {
animationListener.onAnimationStart(getAnimation());
}
}

@Override
public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
super.onMeasure(widthMeasureSpec, heightMeasureSpec);
if (!supportsElevation()) {
// Grows the view by the shadow ring on both sides; a 48 px measurement with shadowRadius 7 becomes
// 62 px.
setMeasuredDimension(getMeasuredWidth() + this.shadowRadius * 2, getMeasuredHeight() + this.shadowRadius * 2);
}
}

@Override
public void setBackgroundColor(int color) {
// Only recolors the fill when the background is the ShapeDrawable; super is never called, so any
// other background is left unchanged.
if (getBackground() instanceof ShapeDrawable) {
         ((ShapeDrawable) getBackground()).getPaint().setColor(color);
       }
}

 /**
  * The constructor writes its argument into the outer view's shadowRadius, which the gradient and
  * draw read later.
  */
 public class ShadowOvalShape extends OvalShape {
public ShadowOvalShape(int shadowRadius) {
// 初始化 成员变量 shadowRadius
ShadowImageView.this.shadowRadius = shadowRadius;

updateGradient((int) rect().width());
}
public RadialGradient gradient;
public Paint paint = new Paint();
 public final void updateGradient(int width) {
// The gradient is centred on half the shape width with radius shadowRadius and fades to
// transparent; CLAMP keeps it transparent beyond that radius.
gradient = new RadialGradient(width / 2, width / 2, shadowRadius,
new int[] { 0x3D000000, Color.TRANSPARENT }, null, Shader.TileMode.CLAMP);

paint.setShader(gradient);

    }

@Override
public void draw(Canvas canvas, Paint paint) {
// Sizes come from the view, not from the shape bounds: the gradient circle fills the full
// half-width and the fill circle, using the drawable's paint, is inset by shadowRadius.
int viewWidth = ShadowImageView.this.getWidth();
       int viewHeight = ShadowImageView.this.getHeight();

// canvas 笔画圆圈在 画布中心点
canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, this.paint);
// canvas 笔画圆圈在 画布中心点
     canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - shadowRadius, paint);
   }

@Override
public void onResize(float width, float height) {

     super.onResize(width, height);
// Rebuilds the gradient whenever the shape gets a new width, so its centre stays at the middle.
updateGradient((int) width);

}

}

}
