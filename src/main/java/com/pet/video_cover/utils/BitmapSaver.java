/*
 * Static helpers that decode images from content URIs and write bitmaps into two subdirectories of
 * the app's internal files directory, one for covers and one for temporary thumbnails. Decoding
 * opens the URI once to read the bounds and pick a power-of-two sample size against a 1024 target.
 * It opens it again to decode as RGB_565, then rotates the result by the EXIF orientation. If that
 * route returns null, a file-descriptor decode is tried instead. Saving names files by the current
 * time, and compresses and recycles the input once a write is attempted. Further helpers centre a
 * bitmap on a target size or aspect ratio over a background colour, optionally with a border.
 */
package com.pet.video_cover.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 核心功能：1.图片URI转bitmap。 2.存bitmap至APP的私有目录（不影响用户设备图库）。
 * 另提供按尺寸/比例缩放并填充背景色、绘制描边等辅助方法。
 */
public class BitmapSaver
{
    // 日志标识
    private static final String TAG = "BitmapSaver";

    // 文件保存的子目录名称（可自定义）
    private static final String COVER_DIR = "video_cover";

    /**
     * Temporary thumbnails go here; releaseAllThumb empties this directory, while COVER_DIR is
     * emptied only by releaseAllCover.
     */
    private static final String THUMB_DIR = "video_cover_thumb";

    // 辅助常量
    // 类中定义常用比例常量（直接调用，无需计算）
    public static final float RATIO_1_1 = 1.0f;   // 1:1
    /**
     * Ratios are width divided by height, so values below 1 are portrait; resizeToSpecificRatio
     * then uses its base length as the height.
     */
    public static final float RATIO_3_4 = 0.75f;  // 3:4
    public static final float RATIO_9_16 = 0.5625f; // 9:16
    public static final float RATIO_4_3 = 4.0f / 3.0f;  // 4:3
    public static final float RATIO_16_9 = 16.0f / 9.0f; // 16:9

    // 常量：图片解码的最大尺寸（避免内存超限）
    private static final int MAX_BITMAP_DIMENSION = 1024;

    /**
     * 保存视频缩略图
     *
     * @param context      上下文（用于获取私有目录）
     * @param bitmap       待保存的图片（保存后会被回收）
     * @param format       保存格式（JPEG/PNG）
     * @param quality      压缩质量（0-100）
     * @return 保存成功的文件绝对路径（失败返回null）
     */
    public static String saveVideoThumb( Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality )
    {
        // 1. 获取/创建私有存储目录（不影响外部图库）
        File coverDir = new File( context.getFilesDir(), THUMB_DIR );
        // If mkdirs fails the method returns before saveBitmapToFile runs, so in that case the
        // caller's bitmap is not recycled.
        if( !coverDir.exists() )
        {
            boolean mkdirs = coverDir.mkdirs();
            if( !mkdirs )
            {
                Log.e( TAG, "创建私有目录失败" );
                return null;
            }
        }

        // 2. 生成文件名（时间戳）
        String fileName = "IMG_" + System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
        // Names carry millisecond time; two saves of the same format in the same millisecond share
        // a name, and FileOutputStream overwrites the earlier file.
        File file = new File( coverDir, fileName );

        // 3. 核心：将Bitmap压缩后写入文件
        boolean success = saveBitmapToFile( bitmap, file, format, quality );
        return success ? file.getAbsolutePath() : null;
    }

    /**
     * 保存Bitmap到封面目录（核心方法：自定义格式、质量）
     *
     * @param context      上下文（用于获取私有目录）
     * @param bitmap       待保存的图片（保存后会被回收）
     * @param format       保存格式（JPEG/PNG）
     * @param quality      压缩质量（0-100）
     * @return 保存成功的文件绝对路径（失败返回null）
     */
    public static String saveVideoCover( Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality )
    {
        // 1. 获取/创建私有存储目录（不影响外部图库）
        File coverDir = new File( context.getFilesDir(), COVER_DIR );
        // Same flow as saveVideoThumb, but the target directory is COVER_DIR, which
        // releaseAllThumb does not touch.
        if( !coverDir.exists() )
        {
            boolean mkdirs = coverDir.mkdirs();
            if( !mkdirs )
            {
                Log.e( TAG, "创建私有目录失败" );
                return null;
            }
        }

        // 2. 生成文件名（时间戳）
        String fileName = "IMG_" + System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
        File file = new File( coverDir, fileName );

        // 3. 核心：将Bitmap压缩后写入文件
        boolean success = saveBitmapToFile( bitmap, file, format, quality );
        return success ? file.getAbsolutePath() : null;
    }

    /**
     * 内部工具：将Bitmap写入文件（自动处理流关闭）
     */
    private static boolean saveBitmapToFile( Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality )
    {
        // 限制质量范围（0-100）
        quality = Math.max( 0, Math.min( 100, quality ) );
        // 自动关闭流（try-with-resources，避免资源泄漏）
        try( FileOutputStream fos = new FileOutputStream( file ) )
        {
            // Quality was first clamped, so 150 becomes 100 and -5 becomes 0. compress returning
            // false yields a null path from the callers. The finally block recycles the bitmap
            // after success, failure or IOException alike.
            return bitmap.compress( format, quality, fos );
        }
        catch( IOException e )
        {
            Log.e( TAG, "保存文件失败：" + e.getMessage() );
            return false;
        }
        finally
        {
            // 4. 释放内存
            if( !bitmap.isRecycled() )
            {
                bitmap.recycle();
            }
        }
    }


    public static void releaseAllThumb( Context context )
    {
        try
        {
            // Deletes only the direct entries, ignoring each delete result; a non-empty
            // subdirectory would fail to delete and remain. listFiles gives null when the path is
            // not a readable directory.
            File coverDir = new File( context.getFilesDir(), THUMB_DIR );

            if( !coverDir.exists() )
            {
                return;
            }
            File[] files = coverDir.listFiles();
            if( files == null || files.length == 0 )
            {
                return;
            }
            for( File file : files )
            {
                file.delete();
            }

        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    public static void releaseAllCover( Context context )
    {
        try
        {
            // Same procedure as releaseAllThumb, applied to the cover directory, so previously
            // returned cover paths stop existing after this runs.
            File coverDir = new File( context.getFilesDir(), COVER_DIR );

            if( !coverDir.exists() )
            {
                return;
            }
            File[] files = coverDir.listFiles();
            if( files == null || files.length == 0 )
            {
                return;
            }
            for( File file : files )
            {
                file.delete();
            }

        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    // ===================== 尺寸调整（缩放到固定目标尺寸/比例，自动填充背景色） =====================

    /**
     * 将图片居中绘制到固定目标宽高的画布上（保持原图比例，空余区域填充背景色）
     * 原图宽或高小于目标尺寸时按比例缩放，否则按原尺寸绘制
     *
     * @param sourceBitmap 原始图片
     * @param targetWidth  目标宽度（px）
     * @param targetHeight 目标高度（px）
     * @param bgColor      空余区域背景色（如Color.WHITE/TRANSPARENT）
     * @return 调整后的图片（Bitmap），失败返回null
     */
    public static Bitmap resizeToSpecificSize( Bitmap sourceBitmap, int targetWidth, int targetHeight, int bgColor )
    {
        // 1. 校验参数
        if( sourceBitmap == null || targetWidth <= 0 || targetHeight <= 0 )
        {
            return null;
        }

        // 2. 创建目标画布（尺寸为目标大小，背景色为参数传入）
        Bitmap targetBitmap = Bitmap.createBitmap( targetWidth, targetHeight, getOptimalConfig( sourceBitmap ) );
        Canvas canvas = new Canvas( targetBitmap );
        canvas.drawColor( bgColor ); // 填充背景色

        // 3. 计算原图绘制尺寸（保持比例，仅在原图小于目标尺寸时缩放）
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();

        int scaledWidth = sourceWidth, scaledHeight = sourceHeight;
        // Scaling happens only when either side is smaller than the target, and scaling up takes
        // the smaller factor. A 500x200 source in 400x400 gets min(0.8, 2) = 0.8 and becomes
        // 400x160. An 800x600 source is drawn unscaled at left -200, top -100, so only its centre
        // shows.
        if( sourceWidth < targetWidth || sourceHeight < targetHeight )
        {
            float scale = Math.min( (float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight );
            scaledWidth = (int) (sourceWidth * scale);
            scaledHeight = (int) (sourceHeight * scale);
        }

        // 4. 计算绘制位置（居中对齐）
        int left = (targetWidth - scaledWidth) / 2;
        // Integer halves centre the image; the 400x160 case gives left 0, top 120, and oversized
        // sources give negative offsets.
        int top = (targetHeight - scaledHeight) / 2;

        // 5. 绘制原图到目标画布
        Paint paint = new Paint( Paint.ANTI_ALIAS_FLAG );
        Rect srcRect = new Rect( 0, 0, sourceWidth, sourceHeight ); // 原图全区域
        RectF dstRect = new RectF( left, top, left + scaledWidth, top + scaledHeight ); // 绘制到目标的区域
        canvas.drawBitmap( sourceBitmap, srcRect, dstRect, paint );

        return targetBitmap;
    }

    /**
     * 按预设比例调整（直接传比例）
     * 基准尺寸作为最长边：比例>=1时为宽度，否则为高度
     *
     * @param sourceBitmap      原始图片
     * @param targetRatio       目标比例（宽/高，如0.5625=9:16）
     * @param baseLength        基准尺寸（最长边）
     * @param bgColor           空余区域背景色
     * @return 调整后的图片（Bitmap）
     */
    public static Bitmap resizeToSpecificRatio( Bitmap sourceBitmap, float targetRatio, int baseLength, int bgColor )
    {
        if( sourceBitmap == null || targetRatio <= 0 || baseLength <= 0 )
        {
            return null;
        }

        // 计算目标宽高（基准尺寸为最长边）
        int targetWidth, targetHeight;
        if( targetRatio >= 1 )
        {
            // 横向比例（如16:9）：基准尺寸为宽度，高度=宽度/ratio
            targetWidth = baseLength;
            // A ratio of 16/9 with base 1080 gives 1080 x 607, since 607.5 is truncated. A ratio
            // of 0.5625 with base 1280 takes the else branch and gives 720 x 1280.
            targetHeight = (int) (baseLength / targetRatio);
        }
        else
        {
            // 竖向比例（如9:16）：基准尺寸为高度，宽度=高度*ratio
            targetHeight = baseLength;
            targetWidth = (int) (baseLength * targetRatio);
        }

        // 复用resizeToSpecificSize的缩放逻辑
        return resizeToSpecificSize( sourceBitmap, targetWidth, targetHeight, bgColor );
    }

    /**
     * 缩放到固定宽高并填充背景色，再在图片边缘绘制描边
     *
     * @param sourceBitmap 原始图片
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     * @param bgColor      空余区域背景色
     * @param strokeColor  描边颜色
     * @param strokeWidth  描边宽度（px）
     * @return 调整后的图片（Bitmap）
     */
    public static Bitmap resizeWithCustomBackground( Bitmap sourceBitmap, int targetWidth, int targetHeight, int bgColor, int strokeColor, int strokeWidth )
    {
        // 1. 先调用基础缩放方法，得到带单色背景的初始图
        Bitmap bitmap = resizeToSpecificSize( sourceBitmap, targetWidth, targetHeight, bgColor );
        // Null only when resizeToSpecificSize rejected its arguments, that is a null source or a
        // non-positive target side.
        if( bitmap == null )
        {
            return null;
        }
        // 2. 在图上绘制描边
        Canvas canvas = new Canvas( bitmap );
        Paint strokePaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        strokePaint.setColor( strokeColor );
        strokePaint.setStyle( Paint.Style.STROKE );
        strokePaint.setStrokeWidth( strokeWidth );
        // 描画边框（减去画笔宽度的一半，避免边框超出图片边缘）
        RectF rect = new RectF( strokeWidth / 2f, strokeWidth / 2f, targetWidth - strokeWidth / 2f, targetHeight - strokeWidth / 2f );
        canvas.drawRect( rect, strokePaint );
        return bitmap;
    }

    /**
     * 选择目标画布的像素格式：沿用原图格式，原图格式未知或为无透明通道的RGB_565时使用ARGB_8888
     */
    private static Bitmap.Config getOptimalConfig( Bitmap bitmap )
    {
        Bitmap.Config config = bitmap.getConfig();
        // Both listed configs and null fall through to ARGB_8888. For example, an RGB_565 bitmap
        // from uriToBitmap gets an ARGB_8888 canvas, so a transparent bgColor keeps its alpha,
        // while configs such as ALPHA_8 are kept as they are.
        if( config != null && config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565 )
        {
            return config;
        }
        return Bitmap.Config.ARGB_8888;
    }


    /**
     * 图片URI转Bitmap（自动处理旋转/缩放，避免OOM）
     *
     * @param context 上下文（Activity/Application均可）
     * @param uri     图片URI
     * @return 转换成功的Bitmap，失败返回null
     */
    public static Bitmap uriToBitmap( Context context, Uri uri )
    {
        if( context == null || uri == null )
        {
            Log.e( TAG, "context或uri为null" );
            return null;
        }

        try
        {
            // 统一处理：输入流转Bitmap
            Bitmap bitmap = getBitmapFromInputStream( context, uri );
            // An exception in the stream route goes straight to the catch, so the descriptor route
            // runs only when the stream route returns null without throwing.
            if( bitmap != null )
            {
                return bitmap;
            }

            // 备用方式2：文件描述符转Bitmap
            bitmap = getBitmapFromFileDescriptor( context, uri );
            return bitmap;

        }
        catch( Exception e )
        {
            Log.e( TAG, "Uri转Bitmap失败: " + e.getMessage() );
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 私有工具方法：从输入流获取Bitmap（优先使用）
     *
     * @param context 上下文
     * @param uri     图片URI
     * @return 转换后的Bitmap
     */
    private static Bitmap getBitmapFromInputStream( Context context, Uri uri ) throws IOException
    {
        ContentResolver contentResolver = context.getContentResolver();
        InputStream inputStream = null;

        try
        {
            // 第一步：仅获取图片尺寸（不加载像素数据，防OOM）
            inputStream = contentResolver.openInputStream( uri );
            // The bounds pass consumes this stream, which is why a second stream is opened for the
            // pixel decode.
            BitmapFactory.Options options = getBitmapOptions( inputStream );
            inputStream.close(); // 必须关闭流，它不能重复读

            // 第二步：按采样率加载Bitmap（RGB_565，减少内存占用）
            inputStream = contentResolver.openInputStream( uri );
            // A null result here, for data BitmapFactory cannot decode, sends uriToBitmap on to
            // the descriptor route.
            Bitmap bitmap = BitmapFactory.decodeStream( inputStream, null, options );

            if( bitmap != null )
            {
                // 第三步：按EXIF方向信息处理图片旋转
                int rotation = getImageRotation( context, uri );
                if( rotation != 0 )
                {
                    bitmap = rotateBitmap( bitmap, rotation );
                }
            }

            return bitmap;

        }
        finally
        {
            // 关闭流（避免资源泄漏）
            if( inputStream != null )
            {
                // Closes the second stream, or the first one if getBitmapOptions threw before it
                // could be closed above.
                inputStream.close();
            }
        }
    }

    /**
     * 私有工具方法：文件描述符转Bitmap（备用方式）
     *
     * @param context 上下文
     * @param uri     图片URI
     * @return 转换后的Bitmap
     */
    private static Bitmap getBitmapFromFileDescriptor( Context context, Uri uri ) throws IOException
    {
        ContentResolver contentResolver = context.getContentResolver();
        // The same descriptor serves both the bounds pass and the pixel decode, and it is closed
        // only after both have run.
        ParcelFileDescriptor pfd = contentResolver.openFileDescriptor( uri, "r" );

        if( pfd == null )
        {
            return null;
        }

        FileDescriptor fd = pfd.getFileDescriptor();
        BitmapFactory.Options options = getBitmapOptions( fd );

        Bitmap bitmap = BitmapFactory.decodeFileDescriptor( fd, null, options );
        pfd.close(); // 释放文件描述符资源

        return bitmap;
    }

    /**
     * 私有工具方法：配置Bitmap解析参数（采样缩放，避免OOM）
     *
     * @param inputStream 图片输入流
     * @return 配置好的Options（可直接用于解码Bitmap）
     */
    private static BitmapFactory.Options getBitmapOptions( InputStream inputStream )
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 1. 先不加载像素，仅获取图片尺寸
        options.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight, which calculateInSampleSize reads; the same
        // options object then drives the real decode.
        BitmapFactory.decodeStream( inputStream, null, options );
        // 2. 重置标记，允许加载像素数据
        options.inJustDecodeBounds = false;
        // 3. 计算采样率（压缩到1024以内）
        options.inSampleSize = calculateInSampleSize( options, MAX_BITMAP_DIMENSION, MAX_BITMAP_DIMENSION );

        // 4. 内存优化设置
        // -- 核心：使用RGB_565格式（内存占用仅为ARGB_8888的1/2）
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // -- 辅助：允许系统在内存不足时回收像素数据
        options.inPurgeable = true;
        // -- 辅助：与inPurgeable配合，允许共享输入数据
        options.inInputShareable = true;

        return options;
    }

    /**
     * 私有工具方法：配置Bitmap解析参数（文件描述符版本）
     *
     * @param fd 文件描述符
     * @return 配置好的Options
     */
    private static BitmapFactory.Options getBitmapOptions( FileDescriptor fd )
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor( fd, null, options );

        options.inJustDecodeBounds = false;
        // Mirrors the stream version, so both routes produce RGB_565 bitmaps sampled against the
        // same 1024 target.
        options.inSampleSize = calculateInSampleSize( options, MAX_BITMAP_DIMENSION, MAX_BITMAP_DIMENSION );

        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        return options;
    }

    /**
     * 私有工具方法：计算采样率（2的幂次）
     *
     * @param options   BitmapFactory.Options（已加载图片尺寸）
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 缩放比例（inSampleSize）
     */
    private static int calculateInSampleSize( BitmapFactory.Options options, int reqWidth, int reqHeight )
    {
        // 取出原始图片尺寸
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // 若原始尺寸大于目标尺寸，开始计算比例
        if( height > reqHeight || width > reqWidth )
        {
            // Doubling continues while both half sides, divided by the size so far, stay at or
            // above the target. 4000x3000 halves to 2000x1500: it passes at 1, fails at 2, and
            // returns 2. 2048x2048 also returns 2. 1500x800 returns 1, because 750 is already
            // below 1024.
            int halfHeight = height / 2; // 高度的一半
            int halfWidth = width / 2;   // 宽度的一半
            // 循环计算：半尺寸按采样率缩小后仍不小于目标尺寸时继续加倍
            while( (halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth )
            {
                inSampleSize *= 2; // 2的幂次增长
            }
        }

        return inSampleSize;
    }

    /**
     * 私有工具方法：获取图片旋转角度
     * 原理：读取图片EXIF信息，获取方向（旋转90/180/270度）
     *
     * @param context 上下文
     * @param uri     图片URI
     * @return 旋转角度（0表示无需旋转）
     */
    private static int getImageRotation( Context context, Uri uri )
    {
        int rotation = 0;

        try
        {
            InputStream inputStream = context.getContentResolver().openInputStream( uri );
            ExifInterface exifInterface = new ExifInterface( inputStream );
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            // 转换EXIF方向值为旋转角度
            switch( orientation )
            {
                // Only the three pure rotations are mapped; mirrored, transposed and transverse
                // values fall to the default of 0, so such images are neither flipped nor rotated.
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }

            inputStream.close(); // 关闭流，释放资源

        }
        catch( Exception e )
        {
            Log.e( TAG, "获取图片旋转角度失败: " + e.getMessage() );
            rotation = 0; // 失败时默认不旋转
        }

        return rotation;
    }

    /**
     * 私有工具方法：Bitmap旋转（按EXIF角度旋转，修正图片方向）
     *
     * @param bitmap 原始Bitmap
     * @param degree 旋转角度
     * @return 旋转后的Bitmap
     */
    private static Bitmap rotateBitmap( Bitmap bitmap, int degree )
    {
        if( degree == 0 || bitmap == null )
        {
            return bitmap;
        }

        // 创建变换矩阵，执行旋转
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate( degree ); // 顺时针旋转指定角度

        // 生成旋转后的Bitmap，并释放原bitmap内存
        Bitmap rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(),
                matrix, true
        );

        // createBitmap can hand back the same instance, for example with an identity matrix, so
        // recycling is limited to the case where a new bitmap was actually produced.
        if( rotatedBitmap != bitmap )
        {
            bitmap.recycle(); // 释放原bitmap内存，避免OOM
            bitmap = rotatedBitmap;
        }

        return bitmap;
    }
}
