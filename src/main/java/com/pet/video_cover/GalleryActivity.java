package com.pet.video_cover;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks one image from the device's gallery (the system picker) and returns it as the result
 * intent's data Uri with RESULT_OK. Backing out returns RESULT_CANCELED.
 */
public class GalleryActivity extends AppCompatActivity
{
    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * before the activity is started.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onImagePicked );

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // After a recreation the picker is already open; its result still arrives here.
        if( savedInstanceState == null )
        {
            try
            {
                pickImage.launch( "image/*" );
            }
            catch( ActivityNotFoundException e )
            {
                // No app can handle the request. Finishing without setResult leaves the default
                // result, RESULT_CANCELED.
                Toast.makeText( this, "没有可用的相册", Toast.LENGTH_SHORT ).show();
                finish();
            }
        }
    }

    private void onImagePicked( Uri uri )
    {
        // GetContent delivers null when the user backs out of the picker.
        if( uri == null )
        {
            setResult( RESULT_CANCELED );
        }
        else
        {
            Intent data = new Intent();
            data.setData( uri );
            // Lets the calling activity read the content Uri that is passed on through this
            // result.
            data.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
            setResult( RESULT_OK, data );
        }
        finish();
    }
}
