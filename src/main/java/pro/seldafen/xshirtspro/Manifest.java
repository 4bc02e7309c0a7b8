package pro.seldafen.xshirtspro;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    /**
     * Generated holder for the app's custom permission name; it is regenerated on build, so hand
     * edits are lost.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="pro.seldafen.xshirtspro.permission.C2D_MESSAGE";
    }
}
