/*
 * Starts the Cordova web app at its configured launch URL and, whenever the activity leaves the
 * foreground, shows a long toast warning the user.
 */
package com.obdebex.gdjy.elearning;

import android.os.Bundle;
import android.widget.Toast;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init sets up the web view, so it must run before loadUrl.
        super.init();

        loadUrl(launchUrl);
    }
    
    
	@Override
	protected void onPause() 
	{// 切到后台时提醒用户
		String notify = "公务员培训慕课堂已被切到后台，请谨慎操作，勿在非公务员培训慕课堂客户端界面输入用户名、密码等信息";
		Toast toast = Toast.makeText(getApplicationContext(), notify, Toast.LENGTH_LONG);  
		toast.show();
		super.onPause();
	}
}
