package com.galveza.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.galveza.SDK.inter.IDecodeAndEncodeServer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Galveza platform server's cipher and digest service, on the JDK: 3DES (DESede) under the
 * stand-in's key, the system property galveza.stub.3desKey (its first 24 bytes), and MD5.
 */
class CodecStub implements IDecodeAndEncodeServer.Iface {
	private final SecretKeySpec key = new SecretKeySpec(
			Arrays.copyOf(System.getProperty("galveza.stub.3desKey", "galveza-stand-in-3des-key").getBytes(UTF_8), 24), "DESede");

	@Override
	public String decode3DES(String text) {
		return PlatformServer.answer(() -> new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), UTF_8));
	}

	@Override
	public String encode3DES(String text) {
		return PlatformServer.answer(() -> Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF_8))));
	}

	@Override
	public String encodeMD5(String text) {
		return md5(text);
	}

	/** The 32 hex digits of the text's UTF-8 MD5. */
	static String md5(String text) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, key);
		return cipher;
	}
}
