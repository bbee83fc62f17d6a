/*
 * Holds the fully qualified name of the custom push-message permission as a constant.
 */
package myapplication66.yanglh6.example.com.textactivity;

public final class Manifest {

	 public static final class permission {
		public static final String JPUSH_MESSAGE = "myapplication66.yanglh6.example.com.textactivity.permission.JPUSH_MESSAGE";
	}
	
}
