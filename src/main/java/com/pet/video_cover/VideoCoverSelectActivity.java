/*
 * Lets the user pick a cover image for a video and returns the saved file's path. It takes the
 * video path from the "video_path" extra, or else converts the intent's data URI to a local file.
 * It then asks VideoFrameHelper to prepare the video. The frame at the current position is shown
 * in the cropper, and thumbnail paths fill the seek bar slot by slot as they arrive. Seek bar
 * moves seek the shared helper, whose frames come back through onShow, and a gallery image can
 * replace the frame instead. Confirming crops, saves and returns the path under "cover_path" with
 * RESULT_OK; destroying the activity releases the helper and empties the thumbnail directory.
 */
package com.pet.video_cover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pet.video_cover.utils.BitmapSaver;
import com.pet.video_cover.utils.UriToFileUtils;
import com.pet.video_cover.utils.VideoFrameHelper;
import com.pet.video_cover.widget.ImageCropperView;
import com.pet.video_cover.widget.VideoThumbSeekBar;

import java.io.File;
import java.util.Objects;

/**
 * 视频封面选择Activity
 */
public class VideoCoverSelectActivity extends AppCompatActivity
{

    private VideoThumbSeekBar sb_thumbs;
    private ImageCropperView image_crop;
    private TextView tv_ensure;
    private ImageView iv_cancel;
    private FrameLayout fl_crop_type;
    private LinearLayout ll_album;
    private ImageView iv_crop_type;
    private String videoPath;
    /**
     * Set to true only after a cover has been saved and placed in the result intent.
     */
    private boolean isFinish = false;
    /**
     * Single frame source shared by the seek bar callbacks, loadThumbs and onDestroy; it is
     * created with the activity, initialised in loadThumbs and released in onDestroy.
     */
    private VideoFrameHelper videoFrameHelper = new VideoFrameHelper();

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Hides the status and navigation bars; with the sticky immersive flag, bars the user
        // swipes in hide again by themselves.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
        setContentView( R.layout.activity_video_select );

        // The explicit extra takes precedence; only when it is absent is the intent's data URI
        // resolved to a file.
        videoPath = getIntent().getStringExtra( "video_path" );
        if( videoPath == null )
        {
            File uriToFile = UriToFileUtils.uriToFile( this, getIntent().getData() );
            // A null or missing file ends the activity before any view is bound, so loadThumbs
            // never runs with a null path.
            if( uriToFile == null || !uriToFile.exists() )
            {
                Toast.makeText( this, "视频不存在", Toast.LENGTH_SHORT ).show();
                finish();
                return;
            }

            videoPath = uriToFile.getPath();
        }
        tv_ensure = findViewById( R.id.tv_ensure );
        fl_crop_type = findViewById( R.id.fl_crop_type );
        iv_crop_type = findViewById( R.id.iv_crop_type );
        iv_cancel = findViewById( R.id.iv_cancel );
        ll_album = findViewById( R.id.ll_album );
        image_crop = findViewById( R.id.image_crop );
        sb_thumbs = findViewById( R.id.sb_thumbs );


        sb_thumbs.setOnSeekChangeListener( new VideoThumbSeekBar.OnSeekChangeListener()
        {
            @Override
            public void onProgressChanged( VideoThumbSeekBar seekBar, int progress, boolean isFromUser )
            {
                // Only drags by the user seek while moving, and progress set in code is ignored;
                // onStop seeks once more to the position where the drag ended.
                if( isFromUser )
                {
                    videoFrameHelper.seekTo( progress );
                }
            }

            @Override
            public void onStop( VideoThumbSeekBar seekBar, int progress )
            {
                videoFrameHelper.seekTo( progress );
            }
        } );


        iv_cancel.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                finish();
            }
        } );
        tv_ensure.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // getCroppedBitmap yields null when cropping fails; once passed to saveVideoCover
                // the bitmap is recycled, so it must not be drawn again.
                Bitmap croppedBitmap = image_crop.getCroppedBitmap();
                if( croppedBitmap == null )
                {
                    Toast.makeText( v.getContext(), "裁剪异常", Toast.LENGTH_SHORT ).show();
                    return;
                }
                // Writes a quality-100 JPEG into the private cover directory; a null path means
                // the directory could not be created or the write failed.
                String cover = BitmapSaver.saveVideoCover( VideoCoverSelectActivity.this, croppedBitmap, Bitmap.CompressFormat.JPEG, 100 );
                if( TextUtils.isEmpty( cover ) )
                {
                    Toast.makeText( v.getContext(), "保存异常", Toast.LENGTH_SHORT ).show();
                    return;
                }
                isFinish = true;
                Intent intent = new Intent();
                intent.putExtra( "cover_path", cover );
                setResult( RESULT_OK, intent );
                finish();
            }
        } );
        fl_crop_type.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // 在两种裁剪比例之间切换
                if( image_crop.getCropRatio() == 3 )
                {
                    // Ratio and icon always change together: ratio 2 pairs with ic_crop_v, ratio 3
                    // with ic_crop_h, and any other ratio value leaves both unchanged.
                    image_crop.setCropRatio( 2 );
                    iv_crop_type.setImageResource( R.drawable.ic_crop_v );
                }
                else if( image_crop.getCropRatio() == 2 )
                {
                    image_crop.setCropRatio( 3 );
                    iv_crop_type.setImageResource( R.drawable.ic_crop_h );
                }

            }
        } );
        // The starting state uses the same pairing as the toggle, so the first tap switches to
        // ratio 3.
        image_crop.setCropRatio( 2 );
        iv_crop_type.setImageResource( R.drawable.ic_crop_v );

        ll_album.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                Intent intent = new Intent( v.getContext(), GalleryActivity.class );
                // Request code 123 is the one checked in onActivityResult.
                startActivityForResult( intent, 123 );
            }
        } );
        // Called after every listener and view field is set, because the helper's callbacks write
        // to sb_thumbs and image_crop.
        loadThumbs();
    }

    @Override
    protected void onDestroy()
    {
        // Only the thumbnail directory is emptied; saved covers live in a separate directory, so
        // the path handed back in the result stays readable.
        videoFrameHelper.release();
        BitmapSaver.releaseAllThumb( this );
        super.onDestroy();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        if( requestCode == 123 && resultCode == RESULT_OK )
        {
            if( data != null )
            {
                Uri uri = data.getData();
                if( uri != null )
                {
                    try
                    {
                        // requireNonNull turns a failed decode into an exception, so it reaches
                        // the catch and shows the toast. The image is then re-saved as a
                        // quality-80 JPEG thumb, which recycles sourceBitmap, and decoded again
                        // from that file for the cropper. This copy is removed with the other
                        // thumbs in onDestroy.
                        Bitmap sourceBitmap = Objects.requireNonNull( BitmapSaver.uriToBitmap( this, uri ) );
                        String videoThumb = BitmapSaver.saveVideoThumb( this, sourceBitmap, Bitmap.CompressFormat.JPEG, 80 );
                        if( !TextUtils.isEmpty( videoThumb ) )
                        {
                            image_crop.setBitmap( BitmapFactory.decodeFile( videoThumb ) );
                        }
                    }
                    catch( Exception e )
                    {
                        e.printStackTrace();
                        Toast.makeText( this, "无法加载图片", Toast.LENGTH_SHORT ).show();
                    }

                }
            }
        }
    }

    private void loadThumbs()
    {
        // The helper is asked for exactly as many thumbnails as the seek bar can show.
        videoFrameHelper.init( this, videoPath, sb_thumbs.getMaxThumbNum(), new VideoFrameHelper.VideoFrameListener()
        {
            @Override
            public void onVideoPrepare( int videoWidth, int videoHeight, int videoOrientation, long duration )
            {
                // A zero or negative duration closes the activity. Otherwise the seek bar range
                // becomes the duration, the first frame is requested, and thumbnail extraction
                // starts, in that order.
                if( duration <= 0 )
                {
                    Toast.makeText( VideoCoverSelectActivity.this, "视频过短，不支持获取封面", Toast.LENGTH_SHORT ).show();
                    finish();
                    return;
                }
                sb_thumbs.setMax( duration );
                videoFrameHelper.seekTo( 0L );
                videoFrameHelper.loadThumbList();
            }

            @Override
            public void onError( int code )
            {
                Toast.makeText( VideoCoverSelectActivity.this, "获取异常，请检查视频", Toast.LENGTH_SHORT ).show();
                finish();
            }

            @Override
            public void onShow( Bitmap bitmap )
            {
                // The same frame bitmap is shown in the cropper and as the seek bar's moving
                // thumb.
                image_crop.setBitmap( bitmap );
                sb_thumbs.setThumbBitmap( bitmap );

            }

            @Override
            public void onThumb( int index, String path )
            {
                // Each finished thumbnail arrives with its slot index and fills that slot in the
                // seek bar.
                sb_thumbs.setItem( index, path );
            }
        } );
    }
}
