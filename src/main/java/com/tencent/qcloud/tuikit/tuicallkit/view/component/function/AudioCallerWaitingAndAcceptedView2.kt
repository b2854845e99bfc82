/*
 * Builds the in-call control bar for an audio call, with mute and speaker buttons plus camera
 * toggle and camera switch buttons that appear once showVideo is called. The constructor inflates
 * the layout and sets each button's activated state and label colour from the view model's current
 * values. It then wires the click handlers and registers observers, so later mic and speaker
 * changes repaint the buttons. Mic and speaker clicks ask the view model for the change and leave
 * the icons to the observers, while camera clicks repaint their own icon and label at once.
 * clear() detaches the observers.
 */
package com.tencent.qcloud.tuikit.tuicallkit.view.component.function

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer
import com.tencent.qcloud.tuikit.tuicallkit.R
import com.tencent.qcloud.tuikit.tuicallkit.view.root.BaseCallView
import com.tencent.qcloud.tuikit.tuicallkit.viewmodel.component.function.AudioCallerWaitingAndAcceptedViewModel
import com.tencent.qcloud.tuikit.tuicallkit.viewmodel.component.function.VideoCallerWaitingViewModel

class AudioCallerWaitingAndAcceptedView2(context: Context) : BaseCallView(context) {
    private val viewModel = AudioCallerWaitingAndAcceptedViewModel()
    /**
     * Camera open, close and state reads go through this second view model, while showVideo reads
     * camera state and switchCamera runs through viewModel.
     */
    private val viewVideoModel = VideoCallerWaitingViewModel()

    private var rootLayout: RelativeLayout? = null
    private var imageMute: ImageView? = null
    private var textMute: TextView? = null
    private var layoutMute: LinearLayout? = null
    private var imageVolume: ImageView? = null
    private var textVolume: TextView? = null
    private var layoutVolume: LinearLayout? = null
    private var layoutCamera: LinearLayout? = null
    private var imageCamera: ImageView? = null
    private var textCamera: TextView? = null
    private var layoutRefresh: LinearLayout? = null
    private var imageRefresh: ImageView? = null
    private var textRefresh: TextView? = null
    private var textAudioDevice: TextView? = null

    // Observers must be initialized before the init block registers them
    private val isMicMuteObserver = Observer<Boolean> {
        // An activated mute icon means muted, so a muted label turns grey and an unmuted one turns
        // white.
        imageMute?.isActivated = it
        if (!it) {
            textMute?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
        } else {
            textMute?.setTextColor(context.getColor(R.color.c999))
        }
    }

    private val isSpeakerObserver = Observer<Boolean> {
        // The colours run the other way from mute: speakerphone on gives a white label, and
        // earpiece gives a grey one.
        imageVolume?.isActivated = it
        if (!it) {
            textVolume?.setTextColor(context.getColor(R.color.c999))
        } else {
            textVolume?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
        }
    }

    /**
     * initView runs first so the view fields are set before any observer fires; safe calls on null
     * fields would otherwise drop the update without an error.
     */
    init {
        initView()
        addObserver()
    }

    /**
     * Detaches this view's two observers, then lets the view model remove its own.
     */
    override fun clear() {
        removeObserver()
        viewModel.removeObserver()
    }

    private fun addObserver() {
        viewModel.isMicMute?.observe(isMicMuteObserver)
        viewModel.isSpeaker?.observe(isSpeakerObserver)
    }

    private fun removeObserver() {
        viewModel.isMicMute?.removeObserver(isMicMuteObserver)
        viewModel.isSpeaker?.removeObserver(isSpeakerObserver)
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children to this view, and the returned
        // view is this view, so the lookups below search it.
        val view: View = LayoutInflater.from(context).inflate(R.layout.tuicallkit_function_view_audio2, this as ViewGroup)
        rootLayout = view.findViewById(R.id.cl_view_video)
        layoutMute = view.findViewById(R.id.ll_mute)
        imageMute = view.findViewById(R.id.img_mute)
        textMute = view.findViewById(R.id.tv_mute)
        layoutVolume = view.findViewById(R.id.ll_volume)
        imageVolume = view.findViewById(R.id.img_volume)
        textVolume = view.findViewById(R.id.tv_volume)
        layoutCamera = view.findViewById(R.id.ll_camera)
        imageCamera = view.findViewById(R.id.img_camera)
        textCamera = view.findViewById(R.id.tv_camera)
        layoutRefresh = view.findViewById(R.id.ll_refresh)
        imageRefresh = view.findViewById(R.id.img_refresh)
        textRefresh = view.findViewById(R.id.tv_refresh)
        textAudioDevice = view.findViewById(R.id.tv_audio_device)

        // The camera controls stay hidden for a pure audio call until showVideo reveals them.
        layoutCamera?.setVisibility(GONE)
        layoutRefresh?.setVisibility(GONE)

        imageMute?.let {
            // Comparing with true treats a null LiveData or value as not muted, so the icon starts
            // inactive.
            val isMute = viewModel.isMicMute?.get() == true
            it.isActivated = isMute
        }
        imageVolume?.let {
            val isSpeaker = viewModel.isSpeaker?.get() == true
            it.isActivated = isSpeaker
        }
        // The check is != false, so a missing imageMute counts as muted and gets the grey label.
        if (imageMute?.isActivated != false) {
            textMute?.setTextColor(context.getColor(R.color.c999))
        } else {
            textMute?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
        }
        // A missing imageVolume counts as speaker on here and gets the white label.
        if (imageVolume?.isActivated != false) {
            textVolume?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
        } else {
            textVolume?.setTextColor(context.getColor(R.color.c999))
        }
        initViewListener()
    }

    /**
     * The camera shows as open unless isCameraOpen is exactly false, so a null value takes the
     * open branch.
     */
    fun showVideo() {
        layoutCamera?.setVisibility(VISIBLE)
        layoutRefresh?.setVisibility(VISIBLE)
        if (viewModel.isCameraOpen.get() == false) {
            imageCamera?.setImageResource(R.drawable.icon_camera_close)
            textCamera?.setTextColor(context.getColor(R.color.c999))
        } else {
            imageCamera?.setImageResource(R.drawable.icon_camera_open)
            textCamera?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
        }
    }

    private fun initViewListener() {
        layoutMute?.setOnClickListener {
            // If the state is null, isMute is false, so the click mutes. Only the label colour is
            // set here, and the icon waits for isMicMuteObserver.
            val isMute = viewModel.isMicMute?.get() == true
            if (isMute) {
                viewModel.openMicrophone()
                textMute?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
            } else {
                viewModel.closeMicrophone()
                textMute?.setTextColor(context.getColor(R.color.c999))
            }
        }
        layoutVolume?.setOnClickListener {
            // Toggles between earpiece and speakerphone; the icon and label change only when
            // isSpeakerObserver fires.
            val isSpeaker = viewModel.isSpeaker?.get() == true
            if (isSpeaker) {
                viewModel.selectAudioPlaybackDevice(TUICommonDefine.AudioPlaybackDevice.Earpiece)
            } else {
                viewModel.selectAudioPlaybackDevice(TUICommonDefine.AudioPlaybackDevice.Speakerphone)
            }
        }

        layoutCamera?.setOnClickListener {
            // The icon and label flip at once, without waiting for the camera to confirm the
            // change.
            if (viewVideoModel.isCameraOpen()) {
                viewVideoModel.closeCamera()
                imageCamera?.setImageResource(R.drawable.icon_camera_close)
                textCamera?.setTextColor(context.getColor(R.color.c999))
            } else {
                viewVideoModel.openCamera()
                imageCamera?.setImageResource(R.drawable.icon_camera_open)
                textCamera?.setTextColor(context.getColor(R.color.tuicallkit_color_white))
            }
        }
        layoutRefresh?.setOnClickListener {
            // This only switches cameras and does not touch the camera button's icon or label.
            viewModel.switchCamera()
        }
    }
}
