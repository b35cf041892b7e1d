/*
 * Builds, once at class initialization, a lookup table for each args or result struct of the
 * IUserServer calls, turning a field enum constant's ordinal into a small case number. Each table
 * is sized to the number of constants in its enum, so any ordinal is a valid index. Slots that are
 * never assigned keep Java's default of 0. Numbering starts at 1 within each table, which leaves 0
 * free to mean a constant with no case. After the static initializer finishes, code in the package
 * reads the tables as shared state with table[field.ordinal()].
 */
package com.galveza.SDK.inter;

// Maps the ordinal of each IUserServer field enum constant to a switch case index.
class IUserServerFieldMaps {
    /**
     * Each array must be assigned exactly once, as final requires, either at its declaration or in
     * the static block below; the block fills them in the reverse of this declaration order.
     */
    static final int[] GET_TOKEN_ARGS_FIELDS;
    static final int[] GET_TOKEN_RESULT_FIELDS;
    static final int[] LOGIN_ARGS_FIELDS;
    static final int[] LOGIN_RESULT_FIELDS;
    static final int[] ENCODE_PASSWORD_ARGS_FIELDS;
    static final int[] ENCODE_PASSWORD_RESULT_FIELDS;
    static final int[] CREATE_USER_ARGS_FIELDS;
    static final int[] CREATE_USER_RESULT_FIELDS;
    static final int[] UPDATE_USER_ARGS_FIELDS;
    static final int[] UPDATE_USER_RESULT_FIELDS;
    static final int[] DELETE_USER_ARGS_FIELDS;
    static final int[] DELETE_USER_RESULT_FIELDS;
    static final int[] DISABLE_USER_ARGS_FIELDS;
    /**
     * This initializer runs before the static block in textual order, so the block's first
     * assignment can already index into this array.
     */
    static final int[] DISABLE_USER_RESULT_FIELDS = new int[IUserServer.disableUser_result._Fields.values().length];

    static {
        // A constant missing at runtime is skipped so the remaining mappings still load.
        try {
            // Every result table holds a single case, with SUCCESS mapped to 1.
            DISABLE_USER_RESULT_FIELDS[IUserServer.disableUser_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        DISABLE_USER_ARGS_FIELDS = new int[IUserServer.disableUser_args._Fields.values().length];
        try {
            // Argument tables number their fields in the order listed, so USER_ID is case 1 and
            // ENT_ID case 2; a lookup for any other constant of this enum returns 0.
            DISABLE_USER_ARGS_FIELDS[IUserServer.disableUser_args._Fields.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DISABLE_USER_ARGS_FIELDS[IUserServer.disableUser_args._Fields.ENT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        DELETE_USER_RESULT_FIELDS = new int[IUserServer.deleteUser_result._Fields.values().length];
        try {
            DELETE_USER_RESULT_FIELDS[IUserServer.deleteUser_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        DELETE_USER_ARGS_FIELDS = new int[IUserServer.deleteUser_args._Fields.values().length];
        try {
            // The three deleteUser argument fields take cases 1 to 3: USER_ID, then LOGIN_USER_ID,
            // then ENT_ID.
            DELETE_USER_ARGS_FIELDS[IUserServer.deleteUser_args._Fields.USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DELETE_USER_ARGS_FIELDS[IUserServer.deleteUser_args._Fields.LOGIN_USER_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DELETE_USER_ARGS_FIELDS[IUserServer.deleteUser_args._Fields.ENT_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        UPDATE_USER_RESULT_FIELDS = new int[IUserServer.updateUser_result._Fields.values().length];
        try {
            UPDATE_USER_RESULT_FIELDS[IUserServer.updateUser_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        UPDATE_USER_ARGS_FIELDS = new int[IUserServer.updateUser_args._Fields.values().length];
        try {
            // The updateUser and createUser argument tables list the same four constants in the
            // same order, MAIN_JOB as 1 through PART_JOB_LIST as 4, so their case numbers match
            // one for one.
            UPDATE_USER_ARGS_FIELDS[IUserServer.updateUser_args._Fields.MAIN_JOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UPDATE_USER_ARGS_FIELDS[IUserServer.updateUser_args._Fields.ENT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UPDATE_USER_ARGS_FIELDS[IUserServer.updateUser_args._Fields.USER_SERVER_ENTITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UPDATE_USER_ARGS_FIELDS[IUserServer.updateUser_args._Fields.PART_JOB_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        CREATE_USER_RESULT_FIELDS = new int[IUserServer.createUser_result._Fields.values().length];
        try {
            CREATE_USER_RESULT_FIELDS[IUserServer.createUser_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        CREATE_USER_ARGS_FIELDS = new int[IUserServer.createUser_args._Fields.values().length];
        try {
            CREATE_USER_ARGS_FIELDS[IUserServer.createUser_args._Fields.MAIN_JOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CREATE_USER_ARGS_FIELDS[IUserServer.createUser_args._Fields.ENT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CREATE_USER_ARGS_FIELDS[IUserServer.createUser_args._Fields.USER_SERVER_ENTITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CREATE_USER_ARGS_FIELDS[IUserServer.createUser_args._Fields.PART_JOB_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        ENCODE_PASSWORD_RESULT_FIELDS = new int[IUserServer.encodePassword_result._Fields.values().length];
        try {
            ENCODE_PASSWORD_RESULT_FIELDS[IUserServer.encodePassword_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        ENCODE_PASSWORD_ARGS_FIELDS = new int[IUserServer.encodePassword_args._Fields.values().length];
        try {
            // PASSWORD is case 1 here, while in the login table it is case 2, because each table
            // numbers its own fields.
            ENCODE_PASSWORD_ARGS_FIELDS[IUserServer.encodePassword_args._Fields.PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ENCODE_PASSWORD_ARGS_FIELDS[IUserServer.encodePassword_args._Fields.USER_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        LOGIN_RESULT_FIELDS = new int[IUserServer.login_result._Fields.values().length];
        try {
            LOGIN_RESULT_FIELDS[IUserServer.login_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        LOGIN_ARGS_FIELDS = new int[IUserServer.login_args._Fields.values().length];
        try {
            // Worked lookup: LOGIN_ARGS_FIELDS[login_args._Fields.TOKEN.ordinal()] yields 3
            // wherever TOKEN sits in its enum, because the ordinal is only the index and the
            // stored value is the case.
            LOGIN_ARGS_FIELDS[IUserServer.login_args._Fields.LOGIN_USER_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LOGIN_ARGS_FIELDS[IUserServer.login_args._Fields.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LOGIN_ARGS_FIELDS[IUserServer.login_args._Fields.TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LOGIN_ARGS_FIELDS[IUserServer.login_args._Fields.IP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        GET_TOKEN_RESULT_FIELDS = new int[IUserServer.getToken_result._Fields.values().length];
        try {
            GET_TOKEN_RESULT_FIELDS[IUserServer.getToken_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // This table has one slot per getToken_args constant, but no case number is assigned to it
        // here, so each lookup in it yields 0.
        GET_TOKEN_ARGS_FIELDS = new int[IUserServer.getToken_args._Fields.values().length];
    }
}
