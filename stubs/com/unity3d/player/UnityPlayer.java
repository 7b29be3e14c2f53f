// Unity engine stand-in: the player class, holding the game's activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
}
