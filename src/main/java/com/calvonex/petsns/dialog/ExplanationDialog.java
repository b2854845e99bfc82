/*
 * A simple info dialog built with view binding, showing a title, HTML content and one button that
 * closes it. The three texts come from the constructor and are applied in onCreate.
 */
package com.calvonex.petsns.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.calvonex.petsns.databinding.DialogExplanationBinding;

public class ExplanationDialog extends AlertDialog {
    private DialogExplanationBinding binding;
    private String title;
    private String content;
    private String confirm;

    public ExplanationDialog(@NonNull Context context, String title, String content, String confirm) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogExplanationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        // Content goes through the binding's setHtml, so markup in the string is rendered rather
        // than shown as plain text.
        binding.tvExplanation.setHtml(content);
        binding.tvKnow.setText(confirm);
        binding.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        final Window window = getWindow();
        if (window != null) {
            // Set after super.show, when the window exists. A color of 0 is fully transparent, so
            // only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
