package com.example.haoyunhl.controller.newframework;

class NewFrameActivity$54 implements Runnable {
    final NewFrameActivity this$0;

    NewFrameActivity$54(final NewFrameActivity this$0) {
        this.this$0= this$0;
    }

    @Override
    public void run() {

    }
}
