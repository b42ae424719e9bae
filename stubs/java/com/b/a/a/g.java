// Stand-in for the obfuscated android-async-http ResponseHandlerInterface (com.b.a.a.g): the handler type the clients take.
package com.b.a.a;

import com.loopj.android.http.ResponseHandlerInterface;

public interface g extends ResponseHandlerInterface {
}
