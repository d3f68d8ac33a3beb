/* JNI glue of org.ghostsinthelab.apps.guilelessbopomofo.Chewing over libchewing 0.5.1. */
#include <jni.h>
#include <chewing.h>
