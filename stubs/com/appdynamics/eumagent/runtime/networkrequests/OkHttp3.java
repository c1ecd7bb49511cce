// Stand-in for the AppDynamics Android agent (com.appdynamics:appdynamics-runtime): the hook called
// with an OkHttp request builder just before build(). It leaves the builder as it is.
package com.appdynamics.eumagent.runtime.networkrequests;

public final class OkHttp3 {
    private OkHttp3() {
    }

    public static final class Request {
        private Request() {
        }

        public static final class Builder {
            private Builder() {
            }

            public static final class build {
                private build() {
                }

                public static void Enter(okhttp3.Request.Builder builder) {
                }
            }
        }
    }
}
