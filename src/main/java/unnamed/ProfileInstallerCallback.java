/*
 * Multi-role class whose kind byte selects behavior. It acts as a view-model factory, an animation
 * spec that jumps straight to its target, a callback that logs profile-installer results, and a
 * source of labels for toString. The FactoryOwner constructor fixes kind 15 and ignores its
 * argument. The static findByValue looks up a ThemeOption by its string value and falls back to
 * SYSTEM.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;

public class ProfileInstallerCallback implements Behavior, ViewModelFactory, VectorizedSpec, DiagnosticsCallback {

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public ViewModelBase create(Class clazz) {
        switch (kind) {
            case 4:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return RangeUtilsKt.createViewModel(clazz);
        }
    }

    @Override
    public final void onResult(int i, Serializable serializable) {
        String str;
        switch(i) {
            case 1: {
                str = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                str = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                str = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                str = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                str = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                str = "";
            }
        };

        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
    }

    @Override
    public ViewModelBase create(Class clazz, ExtrasMap extras) {
        switch (kind) {
            case 4:
                create(clazz);
                throw null;
            default:
                return create(clazz);
        }
    }

    /**
     * Always reports no match.
     */
    public boolean isMatch(CharSequence charSequence) {
        return false;
    }

    @Override
    public final ViewModelBase create(ClassReference reference, ExtrasMap extras) {
        switch (kind) {
            case 4:
                return new DefaultViewModel();
            default:
                Class type = reference.jClass;
                type.getClass();
                return create(type, extras);
        }
    }

    @Override
    public final long durationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return 0;
    }

    @Override
    public final AnimationVector velocityAt(long j, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final AnimationVector valueAt(long j, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return j < 0 ? initialValue : targetValue;
    }

    @Override
    public final AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 5: {
                int i = hashCode();
                // Validates radix 16 before the hash is converted to hex.
                Intrinsics.checkRadix(16);
                String str = Integer.toString(i, 16);
                str.getClass();
                return "CreationExtras.Key@" + str + "<" + Reflection.getOrCreateKotlinClass(SavedStateOwner.class).getSimpleName() + ">";
            }
            case 6: {
                int i = hashCode();
                Intrinsics.checkRadix(16);
                String str = Integer.toString(i, 16);
                str.getClass();
                return "CreationExtras.Key@" + str + "<" + Reflection.getOrCreateKotlinClass(ViewModelStoreHolder.class).getSimpleName() + ">";
            }
            case 7: {
                int i = hashCode();
                Intrinsics.checkRadix(16);
                String str = Integer.toString(i, 16);
                str.getClass();
                return "CreationExtras.Key@" + str + "<" + Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName() + ">";
            }
            case 8: {
                return "SharingStarted.Eagerly";
            }
            case 9: {
                return "SharingStarted.Lazily";
            }
            case 11: {
                return "ReusedSlotId";
            }
            case 21: {
                int i = hashCode();
                Intrinsics.checkRadix(16);
                String str = Integer.toString(i, 16);
                str.getClass();
                return "CreationExtras.Key@" + str + "<" + Reflection.getOrCreateKotlinClass(Application.class).getSimpleName() + ">";
            }
            case 23: {
                int i = hashCode();
                Intrinsics.checkRadix(16);
                String str = Integer.toString(i, 16);
                str.getClass();
                return "CreationExtras.Key@" + str + "<" + Reflection.getOrCreateKotlinClass(String.class).getSimpleName() + ">";
            }
            default:
                return super.toString();
        }
    }

    public ProfileInstallerCallback(byte kind) {
        this.kind = kind;
    }
    public ProfileInstallerCallback(FactoryOwner viewModelFactory) {
        // The factory owner is not stored; only the kind is fixed.
        this.kind = 15;
    }

    public final byte kind;
    public static ProfileInstallerCallback defaultInstance;
    public static ProfileInstallerCallback fallbackInstance;

    /**
     * Linear scan that returns the first option whose value equals str. A null or unknown str
     * matches nothing, so SYSTEM is returned.
     */
    public static ThemeOption findByValue(String str) {
        EntryList entries = ThemeOption.entries;
        entries.getClass();
        Object obj = null;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((ThemeOption) next).value.equals(str)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        ThemeOption option = (ThemeOption) obj;
        return option == null ? ThemeOption.SYSTEM : option;
    }
}
