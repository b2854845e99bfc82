// Stand-in for the video editor (com.pet.business.videoeditor), not the editor itself.
package com.pet.business.videoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Video cutting is not available here: the screen shows the video it was given, "完成" returns
 * that same file as output_path (no cover_path), and back or "取消" returns nothing.
 */
public class TCVideoCutActivity extends Activity {
    private static final String EXTRA_INPUT = "key_video_editer_path";
    private static final String EXTRA_OUTPUT = "output_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String inputPath = getIntent().getStringExtra(EXTRA_INPUT);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText(inputPath == null ? "" : new File(inputPath).getName());
        root.addView(name);

        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra(EXTRA_OUTPUT, inputPath);
            setResult(RESULT_OK, result);
            finish();
        });
        root.addView(done);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        root.addView(cancel);

        setContentView(root);
    }
}
