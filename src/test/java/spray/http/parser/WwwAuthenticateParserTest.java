/*
 * Runs the WWW-Authenticate rule on raw header text. A successful parse is unwrapped with get,
 * while input that does not parse gives an empty result.
 */
package spray.http.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import spray.http.HttpChallenge;
import spray.http.HttpHeaders$WWW$minusAuthenticate;
import unnamed.KindSeq;

public class WwwAuthenticateParserTest {
    private final WwwAuthenticateParser parser = new WwwAuthenticateParser();

    @Test
    public void aHeaderWithTwoChallengesParses() {
        // Bearer after a comma becomes a second challenge with no parameters, and it ends the
        // Digest parameters. The nonce parses even with no space after its comma.
        HttpHeaders$WWW$minusAuthenticate header = (HttpHeaders$WWW$minusAuthenticate) parser.$timesWWW$minusAuthenticate()
            .parse("Digest realm=\"test \\\"zone\\\"\", qop=auth,nonce=abc12, Bearer").get();
        KindSeq challenges = header.challenges();
        assertEquals(2, challenges.size());
        HttpChallenge digest = (HttpChallenge) challenges.apply(0);
        assertEquals("Digest", digest.scheme());
        // Backslash escapes inside the quoted realm are undone.
        assertEquals("test \"zone\"", digest.realm());
        // The realm is held apart from the parameters, so only qop and nonce remain as parameters.
        assertEquals(2, digest.params().size());
        assertEquals("auth", digest.params().apply("qop"));
        assertEquals("abc12", digest.params().apply("nonce"));
        HttpChallenge bearer = (HttpChallenge) challenges.apply(1);
        assertEquals("Bearer", bearer.scheme());
        // A challenge with no realm gets the empty string, not null.
        assertEquals("", bearer.realm());
        assertTrue(bearer.params().isEmpty());
    }

    @Test
    public void onlyTheFirstLowerCaseRealmIsTheRealm() {
        HttpHeaders$WWW$minusAuthenticate header = (HttpHeaders$WWW$minusAuthenticate) parser.$timesWWW$minusAuthenticate()
            .parse("Basic Realm=a, realm=b, realm=c").get();
        HttpChallenge basic = (HttpChallenge) header.challenges().apply(0);
        // The realm name is matched case-sensitively. Realm=a stays a parameter and realm=b
        // becomes the realm, while realm=c shows up in neither.
        assertEquals("b", basic.realm());
        assertEquals("a", basic.params().apply("Realm"));
        assertEquals(1, basic.params().size());
    }

    @Test
    public void valuesThatAreNoChallengeListFail() {
        assertTrue(parser.$timesWWW$minusAuthenticate().parse("").isEmpty());
        // A realm with no value and an unclosed quote both fail, just as empty input does.
        assertTrue(parser.$timesWWW$minusAuthenticate().parse("Basic realm=").isEmpty());
        assertTrue(parser.$timesWWW$minusAuthenticate().parse("Basic realm=\"open").isEmpty());
    }
}
