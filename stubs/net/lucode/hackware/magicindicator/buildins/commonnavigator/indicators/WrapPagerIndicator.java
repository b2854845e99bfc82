// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled capsule around the current title's text, sliding between titles as the pager scrolls.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float horizontalPadding;
    private final float verticalPadding;
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = 10 * density;
        verticalPadding = 6 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        PositionData current = positions.get(position);
        // On the last title this stub reuses that title's own bounds as the next ones, so the
        // capsule stops there; the library instead imitates a position past the last title.
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        rect.left = current.contentLeft - horizontalPadding + (next.contentLeft - current.contentLeft) * offset;
        rect.right = current.contentRight + horizontalPadding + (next.contentRight - current.contentRight) * offset;
        rect.top = current.contentTop - verticalPadding + (next.contentTop - current.contentTop) * offset;
        rect.bottom = current.contentBottom + verticalPadding + (next.contentBottom - current.contentBottom) * offset;
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (offset == 0) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
