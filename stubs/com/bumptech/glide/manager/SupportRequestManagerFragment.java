// Stand-in for Glide's support request-manager fragment: only its text form is used.
package com.bumptech.glide.manager;

public class SupportRequestManagerFragment {
}
