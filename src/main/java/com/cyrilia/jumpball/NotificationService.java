/*
 * Posts a single notification for each intent the service handles; tapping it reopens
 * SplashScreen. The launcher icon is scaled to the platform's large-icon width before use. A fixed
 * notification id means each new notification replaces the earlier one instead of adding another.
 */
package com.cyrilia.jumpball;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

public class NotificationService extends IntentService {

	public NotificationService() {
		super("NotificationService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Intent resultIntent = new Intent(this, SplashScreen.class);
		Bitmap icon = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);
		
		Matrix matrix=new Matrix();
				
		
		// FLAG_UPDATE_CURRENT keeps reusing the PendingIntent for request code 0 and refreshes its
		// extras, rather than creating another one on each run.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent,PendingIntent.FLAG_UPDATE_CURRENT);

		int largeHeight = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
		int largeWidth = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
		// The factor comes from width alone and is applied to both axes, which keeps the aspect
		// ratio: a 192x192 icon with a 128-pixel target gives 0.667 and becomes 128x128.
		float scaleFactor=(float)largeWidth/(float)icon.getWidth();
		
		matrix.postScale(scaleFactor, scaleFactor, 0, 0);
		icon=Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), matrix, true);
		
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this).setSmallIcon(R.drawable.emojishy)
				.setLargeIcon(icon).setContentTitle("Flick Emoji")
				.setContentText("We haven't seen you in a while").setSubText("Start Flickin'")
				.setContentIntent(resultPendingIntent).setTicker("Start FLICKIN'");
		
		// The id is always 1, so each notify replaces the one already shown.
		int mNotificationId = 1;
		// Gets an instance of the NotificationManager service
		NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// Builds the notification and issues it.
		mNotifyMgr.notify(mNotificationId, mBuilder.build());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
