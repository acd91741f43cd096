/*
 * Declares JNI entry points of a native video-processing library and sets up a handler for its
 * callbacks. The constructor builds an EditorHandler on the creating thread's Looper, or on the
 * main Looper when that thread has none. The handler holds only a weak reference to the editor and
 * returns after reading each message's what code.
 */
package com.zendaren.master.mv.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public class VideoEditor {

    /**
     * Native methods have no Java body; each call goes to the loaded native library, and a call
     * made before that library is loaded throws UnsatisfiedLinkError.
     */
    private native int setForceColorFormat(int colorType);



    private native int execute(Object pamater_json);

    private native int execute2(Object pamater_json);




    public native void cancel();


    public static native String nativeGetVideoDescription(String path);


    public VideoEditor(){
        /** 获取当前线程的looper消息队列.
         *
         * 因{@link EditorHandler}类需使用一个线程的Looper消息队列来构造对象,<br>
         * 若在子线程中创建此对象,需要先将当前线程的Looper赋值给EditorHandler对象.
         *
         */
        Looper looper = Looper.myLooper();
        // Looper.myLooper() is null on a thread without a prepared Looper, such as a plain worker
        // thread, which is why the main Looper is the fallback.
        if (looper != null) {
            new EditorHandler(this, looper);
        } else {

            looper = Looper.getMainLooper();
            if (looper != null) {
                new EditorHandler(this, looper);
            }else{
                Log.e("LanSongSDK", "Unable to obtain the thread Looper, may not be able to send listener;" );

            }
        }
    }

    public native int setDurationMs(int ms);


    /** 获取当前视频处理的SDK版本信息
     * @return 返回对应的版本号
     */
    public static native String getSDKVersion();


    /** 获取当前lansongsdk中使用的android ndk编译参数
     */
    public static native String getCurrentNativeABI();


    public static native int getLanSongSDKType();

    /**是否到期*/
    public static native int getLimitMonth();
    public static native int getLimitYear();

    /**
     * editor消息处理类.事件回调函数.
     *
     */
    public class EditorHandler extends Handler {
        /**
         * The reference is weak, so a queued message does not keep the editor alive.
         */
        public final WeakReference<VideoEditor> mWeakEditor;
        public EditorHandler(VideoEditor mp, Looper looper) {
            super(looper);
            mWeakEditor = new WeakReference<VideoEditor>(mp);
        }
        @Override
        public void handleMessage(Message msg) {
            VideoEditor editor = mWeakEditor.get();
            // The editor has been garbage collected, so the message is logged and dropped.
            if (editor == null) {
                Log.e("LanSongSDK", "VideoEditor went away with unhandled events");
                return;
            }

            int nMsgId = msg.what;

        }
    }


}
