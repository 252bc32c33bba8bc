/*
 * Camera screen that scans a barcode for the device-adding flow. The intent extra
 * "qr_code_scanner" only changes the prompt text. onCreate builds barcodeDetector and
 * cameraSource, attaches a ScannerSurfaceCallback to the preview surface and sets the detector's
 * processor while holding its lock. It also starts a looping scan-line animation and wires cancel
 * and flash clicks to ScannerClickListener with flags 0 and 1. onPause runs the source's e() and
 * its i.a() under the source's lock.
 */
package com.mitalio.connect.activity;

import animation.ScanAnimationListener;

import app.listeners.ScannerClickListener;
import app.listeners.ScannerSurfaceCallback;
import app.work.MultiCallbackHolder;
import app.viewmodel.DeviceViewModel;

import Z4.e_2;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.vision.A0_2;
import com.google.android.gms.internal.vision.W0;
import com.mitalio.connect.R;

import f.h_2;

public class ScannerActivity extends h_2 {

    public SurfaceView cameraPreview;
    public TextView cancelBtn,textView;
    public e_2 barcodeDetector;
    public ImageView flashOnButton;
    public W5.e_2 cameraSource;
    public View view;
    public Animation anim;
    /**
     * barcodeValue, barcodeData, isScanning and handler are not assigned or read by this class's
     * own code.
     */
    public String barcodeValue;

    public boolean isQrCodeScanner = false;


    public boolean isScanning = true;
    public String barcodeData; public View scanLine; public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        DeviceViewModel deviceViewModel = (DeviceViewModel) new e_2(this).m(DeviceViewModel.class);
        new ToneGenerator(AudioManager.STREAM_MUSIC, 100).release();
        cameraPreview = findViewById(R.id.cameraPreview1);
        cancelBtn = findViewById(R.id.scanIdCancelBtn);
        flashOnButton = findViewById(R.id.flashOnButton);
        textView = findViewById(R.id.scannerTextView);
        // Defaults to false, so a caller that omits the extra gets the IoT prompt.
        isQrCodeScanner = getIntent().getBooleanExtra("qr_code_scanner", false);

        if (isQrCodeScanner) {
            textView.setText("Scanning Your \nInverter Code");
        } else {
            textView.setText("Scan IOT \nSerial Number QR code");
        }

        cancelBtn.setOnClickListener(new ScannerClickListener(this,0));
        view = findViewById(R.id.bottomImage);
        // scanLine and view refer to the same image, the one the scan animation runs on.
        scanLine = view;
        anim = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        // The listener is attached before startAnimation so that it sees the animation from its
        // first frame.
        anim.setAnimationListener(new ScanAnimationListener(this,2));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(anim);


        A0_2 barcodeFormat = new A0_2();
        barcodeFormat.m = 0;
        W0 detectorOptions = new W0();
        detectorOptions.d = new Object();
        detectorOptions.a = false;
        detectorOptions.b = false;
        detectorOptions.c = this;
        detectorOptions.e = "com.google.android.gms.vision.dynamite.".concat("barcode");
        detectorOptions.f = "barcode";
        detectorOptions.h = barcodeFormat;
        detectorOptions.j();
        barcodeDetector = new e_2(detectorOptions);
        W5.e_2 source = new W5.e_2();
        source.a = this;
        // "continuous-picture" is the Android camera's continuous-picture focus mode string.
        source.f = "continuous-picture";
        // cameraSource.i wraps the source together with the detector; onPause calls its a() while
        // holding the source lock.
        source.i = new W5.c_2(source, barcodeDetector);
        cameraSource = source;
        cameraPreview.getHolder().addCallback(new ScannerSurfaceCallback(this));
        // Attach the barcode processor under the detector's lock
        MultiCallbackHolder processor = new T0.l_2(6,this);
        // The processor is stored while holding the detector's n field as the lock.
        synchronized (barcodeDetector.n) {
            barcodeDetector.o = processor;
        }
        flashOnButton.setOnClickListener(new ScannerClickListener(this,1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        W5.e_2 source = cameraSource;
        // Both calls run inside one hold of source.b, so nothing else synchronized on that lock
        // can run between them.
        synchronized (source.b) {
            source.e();
            source.i.a();
        }
    }

}
